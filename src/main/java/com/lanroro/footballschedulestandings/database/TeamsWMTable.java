/*
 * Creates and fills a SQLite table of 32 countries, each row holding names in many languages,
 * short codes, counts, free-text facts and numeric values that repeat or follow the row's _id. The
 * public column-name constants are the single source for three things: the CREATE statement, the
 * shared INSERT prefix that names every column in the same order, and the 32 literal VALUES tuples
 * that onCreate appends to that prefix. onCreate must run the CREATE before any insert, and it
 * expects the table to be absent. onUpgrade ignores the version numbers except in its log line: it
 * drops the table and calls onCreate, so an upgraded database ends up with the same 32 rows as a
 * fresh one. The class keeps no state; both methods act only on the SQLiteDatabase handed to them.
 */
package com.lanroro.footballschedulestandings.database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Holds only static constants and two static methods that take the database as an argument, so the
 * class is never instantiated to do its work. Any change to a column has to be made in four
 * places: its constant, TABLE_CREATE_TEAM, INSERT_INTO and every VALUES tuple in onCreate.
 */
public class TeamsWMTable {

	// Database table Team
	public static final String TABLE_TEAM = "teams_wm";
	/**
	 * Declared integer primary key autoincrement. The seeds pass explicit ids '1' to '32' as
	 * quoted text, and SQLite's INTEGER affinity stores them as integers. AUTOINCREMENT makes
	 * SQLite remember the largest id ever used, so a later insert that omits _id gets 33 or more,
	 * and ids are not reused after deletes. Android's CursorAdapter needs a column named exactly
	 * _id.
	 */
	public static final String TEAM_ID = "_id";
	/**
	 * Not null. It is the name column without a language suffix; row 1 stores 'Germany' here.
	 */
	public static final String TEAM_NAME = "name";
	/**
	 * Not null three-letter code, for example 'GER' in row 1. In six rows it differs from
	 * shortname_de (see below), so code that shows a short label has to pick one of the two
	 * columns deliberately.
	 */
	public static final String TEAM_SHORTNAME = "shortname";
	/**
	 * Not null German name. It equals name in rows such as 9 ('England') and differs elsewhere,
	 * for example 'Deutschland' in row 1.
	 */
	public static final String TEAM_NAME_DE = "name_de";
	/**
	 * Not null German three-letter code. It differs from shortname in rows 1 ('DEU'), 10 ('SPA'),
	 * 13 ('ISL'), 18 ('KOL'), 21 ('ÄGY') and 25 ('KRO'). Row 21 shows that the value need not be
	 * plain ASCII.
	 */
	public static final String TEAM_SHORTNAME_DE = "shortname_de";
	/**
	 * First of 27 per-language name columns, running fr to bs, all declared text not null. Because
	 * of that constraint each VALUES tuple must give a non-null string for every one of them, even
	 * where no translated name is stored.
	 */
	public static final String TEAM_NAME_FR = "name_fr";
    /**
     * Italian name column, given a real name in every seed row, for example 'Germania' in row 1.
     */
    public static final String TEAM_NAME_IT = "name_it";
    /**
     * Spanish name column, for example 'Alemania' in row 1 and 'España' in row 10, so values may
     * contain accented letters.
     */
    public static final String TEAM_NAME_ES = "name_es";
    /**
     * Polish name column, for example 'Niemcy' in row 1 and 'Korea Południowa' in row 8. Names can
     * contain spaces and non-ASCII letters.
     */
    public static final String TEAM_NAME_PL = "name_pl";
    /**
     * Portuguese name column; row 5 stores 'Irã', so accented letters appear here too.
     */
    public static final String TEAM_NAME_PT = "name_pt";
    /**
     * Danish name column. Several rows store the same string as the Swedish and Norwegian columns,
     * for example 'Tyskland' three times in row 1.
     */
    public static final String TEAM_NAME_DA = "name_da";
    /**
     * Dutch name column; row 13 stores 'IJsland', which starts with two capitals.
     */
    public static final String TEAM_NAME_NL = "name_nl";
    /**
     * Turkish name column. Values such as 'İran' (row 5) start with a dotted capital I, and
     * SQLite's built-in lower(), upper() and NOCASE collation fold only ASCII letters, so
     * case-insensitive SQL matching on this column will not treat such names as equal to their
     * lower-case forms.
     */
    public static final String TEAM_NAME_TR = "name_tr";
    /**
     * Swedish name column, for example 'Sverige' in row 29.
     */
    public static final String TEAM_NAME_SV = "name_sv";
    /**
     * Norwegian name column, for example 'Sør-Korea' in row 8.
     */
    public static final String TEAM_NAME_NO = "name_no";
    /**
     * Russian name column, written in Cyrillic in every seed row.
     */
    public static final String TEAM_NAME_RU = "name_ru";
    /**
     * Name column filled in every seed row with a name written in Han characters.
     */
    public static final String TEAM_NAME_CH = "name_ch";
    /**
     * From here to name_bs, 15 columns in all, every seed row stores the column's own name as the
     * value ('name_et', 'name_fi' and so on). A read of any of these columns therefore returns
     * that literal string, never a country name.
     */
    public static final String TEAM_NAME_ET = "name_et";
    /**
     * Seeded with the literal 'name_fi' in all 32 rows.
     */
    public static final String TEAM_NAME_FI = "name_fi";
    /**
     * Seeded with the literal 'name_el' in all 32 rows.
     */
    public static final String TEAM_NAME_EL = "name_el";
    /**
     * Seeded with the literal 'name_is' in all 32 rows.
     */
    public static final String TEAM_NAME_IS = "name_is";
    /**
     * Seeded with the literal 'name_hr' in all 32 rows.
     */
    public static final String TEAM_NAME_HR = "name_hr";
    /**
     * Seeded with the literal 'name_uk' in all 32 rows.
     */
    public static final String TEAM_NAME_UK = "name_uk";
    /**
     * Seeded with the literal 'name_cs' in all 32 rows.
     */
    public static final String TEAM_NAME_CS = "name_cs";
    /**
     * Seeded with the literal 'name_sl' in all 32 rows.
     */
    public static final String TEAM_NAME_SL = "name_sl";
    /**
     * Seeded with the literal 'name_sk' in all 32 rows.
     */
    public static final String TEAM_NAME_SK = "name_sk";
    /**
     * Seeded with the literal 'name_sr' in all 32 rows.
     */
    public static final String TEAM_NAME_SR = "name_sr";
    /**
     * Seeded with the literal 'name_ro' in all 32 rows.
     */
    public static final String TEAM_NAME_RO = "name_ro";
    /**
     * Seeded with the literal 'name_lv' in all 32 rows.
     */
    public static final String TEAM_NAME_LV = "name_lv";
    /**
     * Seeded with the literal 'name_hu' in all 32 rows.
     */
    public static final String TEAM_NAME_HU = "name_hu";
    /**
     * Seeded with the literal 'name_lt' in all 32 rows.
     */
    public static final String TEAM_NAME_LT = "name_lt";
    /**
     * Last of the 27 per-language columns, seeded with the literal 'name_bs' in all 32 rows.
     */
    public static final String TEAM_NAME_BS = "name_bs";
	/**
	 * Not null. Each seed uses 'fla_' plus a lower-case three-letter suffix that does not always
	 * follow shortname: row 5 uses 'fla_ira' for 'IRN', row 18 uses 'fla_kol', following the
	 * German code, and row 21 uses 'fla_aeg'.
	 */
	public static final String TEAM_FLAG = "flag";
	/**
	 * Nullable text, yet every seed row stores the literal string 'fifa_ranking' here rather than
	 * a number or NULL.
	 */
	public static final String TEAM_FIFA_RANKING = "fifa_ranking";
	/**
	 * Nullable text. In every seed row it is 'ver_' plus the same suffix as the row's flag value,
	 * for example 'ver_ger' beside 'fla_ger'. A new row should keep the two suffixes equal.
	 */
	public static final String TEAM_VERBANDLOGO = "verbandlogo";
	/**
	 * Not null text, set to '1' in all 32 seed rows. Being text, it compares as a string unless a
	 * query casts it.
	 */
	public static final String TEAM_GROUPS = "groups";
	/**
	 * Nullable text holding a count, for example '19' in row 1 and '1' in rows 13 and 20. Because
	 * the column is text, ORDER BY on it sorts by string, so '19' comes before '2'.
	 */
	public static final String TEAM_PARTICIPATIONS = "participations";
    /**
     * Nullable text. It is '-' when there is nothing to list; otherwise it is a count followed by
     * years in parentheses, for example '4 (1954, 1974, 1990, 2014)' in row 1. It cannot be read
     * as a number directly.
     */
    public static final String TEAM_VICTORY = "victory";
    /**
     * Nullable three-letter code. It matches shortname in 31 of the 32 rows; row 13 stores 'ISL'
     * here and 'ICE' in shortname.
     */
    public static final String TEAM_FIFA_CODE = "fifa_code";
    /**
     * Nullable text name. Rows 5, 20, 28 and 31 store '-' instead of a name, so readers test for
     * that string rather than for NULL.
     */
    public static final String TEAM_SPONSOR = "sponsor";
    /**
     * Declared text, but every seed row stores the row's own _id as a string, for example '7' in
     * row 7, matching the "id again" note in row 1.
     */
    public static final String TEAM_NICKNAME = "nickname";
    /**
     * Like nickname: each seed row stores its own _id.
     */
    public static final String TEAM_NICKNAME_DE = "nickname_de";
    /**
     * Declared text; each seed row stores its own _id as a string.
     */
    public static final String TEAM_TIME_ZONE = "time_zone";
    /**
     * Same as time_zone: the row's _id in every seed.
     */
    public static final String TEAM_TIME_ZONE_DE = "time_zone_de";
    /**
     * The SQL column is named "likes" although the constant is TEAM_LIKE. It is declared integer;
     * the seeds pass the quoted '100' in every row, which INTEGER affinity stores as the integer
     * 100. onUpgrade resets every row back to 100.
     */
    public static final String TEAM_LIKE = "likes";
    /**
     * Integer column. In each seed row it equals the row's _id, for example 24 in row 24.
     */
    public static final String TEAM_COACH_ID = "coach_id";
    /**
     * Nullable text, '-' when empty. Some rows list several people separated by ", " (rows 12 and
     * 25), so it is free text and not a single-name field.
     */
    public static final String TEAM_CO_COACH = "co_coach";
    /**
     * Text with a comma as the decimal mark, for example '80,586' in row 1, but the form varies:
     * '50' in row 8 and '0,340' in row 13. Double.parseDouble would throw on the comma, so a
     * numeric reader must first normalise the separator.
     */
    public static final String TEAM_POPULATION = "population";
    /**
     * Declared text; each seed row stores its own _id, for example '32' in row 32.
     */
    public static final String TEAM_LANGUAGE = "language";
    /**
     * Same values as language: the row's _id in every seed.
     */
    public static final String TEAM_LANGUAGE_DE = "language_de";
    /**
     * Declared text holding a number that rows can share. Rows 1, 3, 10, 14 and 15 all store '1';
     * every other row takes the next unused number in row order, so row 2 gets '2', row 4 gets '3'
     * and row 32 gets '28'.
     */
    public static final String TEAM_CURRENCY = "currency";
    /**
     * Mirrors currency in every seed row.
     */
    public static final String TEAM_CURRENCY_DE = "currency_de";
    /**
     * Text using dots as thousands separators, for example '357.121' in row 1 and '17.075.400' in
     * row 2. Row 12 uses a comma and a parenthetical note, and row 16 ends with a space, so
     * numeric parsing has to trim and handle both forms.
     */
    public static final String TEAM_AREA = "area";
    /**
     * Declared text holding a number. Rows 1 and 2 store '12' and '5'; from row 3 on the value is
     * _id + 10, so row 3 gets '13' and row 32 gets '42'.
     */
    public static final String TEAM_CAPITAL = "capital";
    /**
     * Mirrors capital in every seed row.
     */
    public static final String TEAM_CAPITAL_DE = "capital_de";
    /**
     * Short upper-case association code. The 32 seeds use five distinct values, each shared by
     * several rows, so it works as a grouping key.
     */
    public static final String TEAM_VERBAND = "verband";
    /**
     * Stores the empty string '' rather than NULL when absent. Only rows 1 and 29 fill it, so
     * "absent" means = '' in SQL and isEmpty() in Java, not IS NULL.
     */
    public static final String TEAM_TWITTER_DE = "twitter_de";
    /**
     * Also '' rather than NULL when absent. Row 1 leaves it empty while filling twitter_de, and
     * every other row fills it.
     */
    public static final String TEAM_TWITTER = "twitter";

	// Database creation SQL statement
	private static final String TABLE_CREATE_TEAM =
			"create table " + TABLE_TEAM + "(" +
					TEAM_ID + " integer primary key autoincrement, " +
					TEAM_NAME + " text not null, " +
					TEAM_SHORTNAME + " text not null, " +
					TEAM_NAME_DE + " text not null, " +
					TEAM_SHORTNAME_DE + " text not null, " +
                    TEAM_NAME_FR + " text not null, " +
                    TEAM_NAME_IT + " text not null, " +
                    TEAM_NAME_ES + " text not null, " +
                    TEAM_NAME_PL + " text not null, " +
                    TEAM_NAME_PT + " text not null, " +
                    TEAM_NAME_DA + " text not null, " +
                    TEAM_NAME_NL + " text not null, " +
                    TEAM_NAME_TR + " text not null, " +
                    TEAM_NAME_SV + " text not null, " +
                    TEAM_NAME_NO + " text not null, " +
                    TEAM_NAME_RU + " text not null, " +
                    TEAM_NAME_CH + " text not null, " +
                    TEAM_NAME_ET + " text not null, " +
                    TEAM_NAME_FI + " text not null, " +
                    TEAM_NAME_EL + " text not null, " +
                    TEAM_NAME_IS + " text not null, " +
                    TEAM_NAME_HR + " text not null, " +
                    TEAM_NAME_UK + " text not null, " +
                    TEAM_NAME_CS + " text not null, " +
                    TEAM_NAME_SL + " text not null, " +
                    TEAM_NAME_SK + " text not null, " +
                    TEAM_NAME_SR + " text not null, " +
                    TEAM_NAME_RO + " text not null, " +
                    TEAM_NAME_LV + " text not null, " +
                    TEAM_NAME_HU + " text not null, " +
                    TEAM_NAME_LT + " text not null, " +
                    TEAM_NAME_BS + " text not null, " +
					TEAM_FLAG + " text not null, " +
					TEAM_FIFA_RANKING + " text, " +
					TEAM_VERBANDLOGO + " text, " +
					TEAM_GROUPS + " text not null, " +
					TEAM_PARTICIPATIONS + " text, " +
					TEAM_VICTORY + " text, " +
                    TEAM_FIFA_CODE + " text, " +
                    TEAM_SPONSOR + " text, " +
                    TEAM_NICKNAME + " text, " +
                    TEAM_NICKNAME_DE + " text, " +
                    TEAM_TIME_ZONE + " text, " +
                    TEAM_TIME_ZONE_DE + " text, " +
                    TEAM_LIKE + " integer, " +
                    TEAM_COACH_ID + " integer, " +
                    TEAM_CO_COACH + " text, " +
                    TEAM_POPULATION + " text, " +
                    TEAM_LANGUAGE + " text, " +
                    TEAM_LANGUAGE_DE + " text, " +
                    TEAM_CURRENCY + " text, " +
                    TEAM_CURRENCY_DE + " text, " +
                    TEAM_AREA + " text, " +
                    TEAM_CAPITAL + " text, " +
                    TEAM_CAPITAL_DE + " text, " +
                    TEAM_VERBAND + " text, " +
                    TEAM_TWITTER_DE + " text, " +
                    TEAM_TWITTER + " text " +
                    ");";

    /**
     * Shared prefix for every seed insert. It names all 58 columns in the same order as
     * TABLE_CREATE_TEAM and ends with "VALUES ", so each call in onCreate only appends one
     * parenthesised tuple. Values bind by position, so a tuple with one value too few or too many
     * makes SQLite reject the statement. Naming _id here is what lets the seeds fix the ids at 1
     * to 32.
     */
    private static final String INSERT_INTO =
            "INSERT INTO " + TABLE_TEAM +
                " (" +
                TEAM_ID + ", " +
                TEAM_NAME + ", " +
                TEAM_SHORTNAME + ", " +
                TEAM_NAME_DE + ", " +
                TEAM_SHORTNAME_DE + ", " +
                TEAM_NAME_FR + ", " +
                TEAM_NAME_IT + ", " +
                TEAM_NAME_ES + ", " +
                TEAM_NAME_PL + ", " +
                TEAM_NAME_PT + ", " +
                TEAM_NAME_DA + ", " +
                TEAM_NAME_NL + ", " +
                TEAM_NAME_TR + ", " +
                TEAM_NAME_SV + ", " +
                TEAM_NAME_NO + ", " +
                TEAM_NAME_RU + ", " +
                TEAM_NAME_CH + ", " +
                TEAM_NAME_ET + ", " +
                TEAM_NAME_FI + ", " +
                TEAM_NAME_EL + ", " +
                TEAM_NAME_IS + ", " +
                TEAM_NAME_HR + ", " +
                TEAM_NAME_UK + ", " +
                TEAM_NAME_CS + ", " +
                TEAM_NAME_SL + ", " +
                TEAM_NAME_SK + ", " +
                TEAM_NAME_SR + ", " +
                TEAM_NAME_RO + ", " +
                TEAM_NAME_LV + ", " +
                TEAM_NAME_HU + ", " +
                TEAM_NAME_LT + ", " +
                TEAM_NAME_BS + ", " +
                TEAM_FLAG + ", " +
                TEAM_FIFA_RANKING + ", " +
                TEAM_VERBANDLOGO + ", " +
                TEAM_GROUPS + ", " +
                TEAM_PARTICIPATIONS + ", " +
                TEAM_VICTORY + ", " +
                TEAM_FIFA_CODE + ", " +
                TEAM_SPONSOR + ", " +
                TEAM_NICKNAME + ", " +
                TEAM_NICKNAME_DE + ", " +
                TEAM_TIME_ZONE + ", " +
                TEAM_TIME_ZONE_DE + ", " +
                TEAM_LIKE + ", " +
                TEAM_COACH_ID + ", " +
                TEAM_CO_COACH + ", " +
                TEAM_POPULATION + ", " +
                TEAM_LANGUAGE + ", " +
                TEAM_LANGUAGE_DE + ", " +
                TEAM_CURRENCY + ", " +
                TEAM_CURRENCY_DE + ", " +
                TEAM_AREA + ", " +
                TEAM_CAPITAL + ", " +
                TEAM_CAPITAL_DE + ", " +
                TEAM_VERBAND + ", " +
                TEAM_TWITTER_DE + ", " +
                TEAM_TWITTER +
                ") " +
                "VALUES ";

	/**
	 * Builds the table and loads 32 rows in _id order. The CREATE has no IF NOT EXISTS, so calling
	 * this on a database that already has the table throws an SQLException; onUpgrade avoids that
	 * by dropping first. Values are single-quoted literals joined into the SQL, so any new value
	 * containing an apostrophe must double it ('') or the statement breaks.
	 */
	public static void onCreate(SQLiteDatabase database) {
		// Must run before any insert, since every INSERT targets this table.
		database.execSQL(TABLE_CREATE_TEAM);

		// Row 1. Each row is a separate execSQL call because SQLiteDatabase.execSQL runs one
		// statement per call. The "id again" notes mark columns whose value repeats the _id, while
		// language is '1' for the row's own id and currency '1' for the value rows 3, 10, 14 and
		// 15 reuse. Capital is '12' here, outside the _id + 10 pattern used from row 3 on.
		database.execSQL(INSERT_INTO +
                "('1', " +                  // ID - 1
                    "'Germany', " +
                    "'GER', " +
                    "'Deutschland', " +     // DE
                    "'DEU', " +
                    "'Allemagne', " +       // FR
                    "'Germania', " +        // IT
                    "'Alemania', " +        // ES
                    "'Niemcy', " +          // PL
                    "'Alemanha', " +        // PT
                    "'Tyskland', " +        // DA
                    "'Duitsland', " +       // NL
                    "'Almanya', " +         // TR
                    "'Tyskland', " +        // SV
                    "'Tyskland', " +        // NO
                    "'Германия', " +        // RU
                    "'德國', " +
                    "'name_et', " +         // ET
                    "'name_fi', " +         // FI
                    "'name_el', " +         // EL
                    "'name_is', " +         // IS
                    "'name_hr', " +         // HR
                    "'name_uk', " +         // UK
                    "'name_cs', " +         // CS
                    "'name_sl', " +         // SL
                    "'name_sk', " +         // SK
                    "'name_sr', " +         // SR
                    "'name_ro', " +         // RO
                    "'name_lv', " +         // LV
                    "'name_hu', " +         // HU
                    "'name_lt', " +         // LT
                    "'name_bs', " +         // BS
                    "'fla_ger', " +
                    "'fifa_ranking', " +
                    "'ver_ger', " +
                    "'1', " +   // group
                    "'19', " +
                    "'4 (1954, 1974, 1990, 2014)', " +
                    "'GER', " +
                    "'adidas', " +
                    // id again
                    "'1', " +
                    "'1', " +
                    "'1', " +
                    "'1', " +
                    "'100', " +
                    // id again
                    "'1', " +
                    "'Thomas Schneider', " +
                    "'80,586', " +
                    // id again
                    "'1', " +
                    "'1', " +
                    "'1', " +
                    "'1', " +
                    "'357.121', " +
                    "'12', " +
                    "'12', " +
                    "'UEFA', " +
                    "'DFB_Team', " +
                    "''" +
                ");");

		// Row 2. twitter_de is '' and twitter is filled, the reverse of row 1. Currency '2' is the
		// first value not shared with row 1, and capital '5' is also outside the _id + 10 pattern.
		// Area '17.075.400' shows two dot separators.
		database.execSQL(INSERT_INTO +
				"('2', " +
				"'Russia', " +
				"'RUS', " +
				"'Russland', " +
				"'RUS', " +
				"'Russie', " +
                "'Russia', " +
                "'Rusia', " +
                "'Rosja', " +
                "'Rússia', " +
                "'Rusland', " +
                "'Rusland', " +
                "'Rusya', " +
                "'Ryssland', " +
                "'Russland', " +
                "'Россия', " +
                "'俄羅斯', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_rus', " +
				"'fifa_ranking', " +
				"'ver_rus', " +
				"'1', " +      // group
                "'11', " +
                "'-', " +
                "'RUS', " +
                "'adidas', " +
                "'2', " +
                "'2', " +
                "'2', " +
                "'2', " +
                "'100', " +
                "'2', " +
                "'Miroslaw Romaschtschenko', " +
                "'143,6', " +
                "'2', " +
                "'2', " +
                "'2', " +
                "'2', " +
                "'17.075.400', " +
                "'5', " +
                "'5', " +
                "'UEFA', " +
                "'', " +
                "'TeamRussia'" +
                ");");

		// Row 3 reuses currency '1' from row 1 rather than taking the next number, and it starts
		// the capital pattern (_id 3 gives '13'). co_coach is '-' because none is listed.
		database.execSQL(INSERT_INTO +
				"('3', " +
				"'Belgium', " +
				"'BEL', " +
				"'Belgien', " +
				"'BEL', " +
				"'Belgique', " +
                "'Belgio', " +
                "'Bélgica', " +
                "'Belgia', " +
                "'Bélgica', " +
                "'Belgien', " +
                "'België', " +
                "'Belçika', " +
                "'Belgien', " +
                "'Belgia', " +
                "'Бельгия', " +
                "'比利時', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_bel', " +
				"'fifa_ranking', " +
				"'ver_bel', " +
				"'1', " +      // group
                "'13', " +
                "'-', " +
                "'BEL', " +
                "'adidas', " +
                "'3', " +
                "'3', " +
                "'3', " +
                "'3', " +
                "'100', " +
                "'3', " +
                "'-', " +
                "'11,036', " +
                "'3', " +
                "'3', " +
                "'1', " +
                "'1', " +
                "'30.528', " +
                "'13', " +
                "'13', " +
                "'UEFA', " +
                "'', " +
                "'BelRedDevils'" +
                ");");

		// Row 4. victory lists five years after the count. Currency becomes '3' because row 3
		// reused '1'. Verband changes from the value shared by rows 1 to 3.
		database.execSQL(INSERT_INTO +
				"('4', " +
				"'Brazil', " +
				"'BRA', " +
				"'Brasilien', " +
				"'BRA', " +
				"'Brésil', " +
                "'Brasile', " +
                "'Brasil', " +
                "'Brazylia', " +
                "'Brasil', " +
                "'Brasilien', " +
                "'Brazilië', " +
                "'Brezilya', " +
                "'Brasilien', " +
                "'Brasil', " +
                "'Бразилия', " +
                "'巴西', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_bra', " +
				"'fifa_ranking', " +
				"'ver_bra', " +
				"'1', " +      // group
                "'21', " +
                "'5 (1958, 1962, 1970, 1994, 2002)', " +
                "'BRA', " +
                "'Nike', " +
                "'4', " +
                "'4', " +
                "'4', " +
                "'4', " +
                "'100', " +
                "'4', " +
                "'-', " +
                "'192,38', " +
                "'4', " +
                "'4', " +
                "'3', " +
                "'3', " +
                "'8.514.215', " +
                "'14', " +
                "'14', " +
                "'CONMEBOL', " +
                "'', " +
                "'CBF_Futebol'" +
                ");");

		// Row 5. sponsor is '-'. The flag and logo use the suffix 'ira' while shortname and
		// fifa_code are 'IRN'. Most language columns repeat 'Iran', but the Turkish one holds
		// 'İran' with a dotted capital I.
		database.execSQL(INSERT_INTO +
				"('5', " +
				"'Iran', " +
				"'IRN', " +
				"'Iran', " +
				"'IRN', " +
				"'Iran', " +
                "'Iran', " +
                "'Irán', " +
                "'Iran', " +
                "'Irã', " +
                "'Iran', " +
                "'Iran', " +
                "'İran', " +
                "'Iran', " +
                "'Iran', " +
                "'Иран', " +
                "'伊朗', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_ira', " +
				"'fifa_ranking', " +
				"'ver_ira', " +
				"'1', " +      // group
                "'5', " +
                "'-', " +
                "'IRN', " +
                "'-', " +
                "'5', " +
                "'5', " +
                "'5', " +
                "'5', " +
                "'100', " +
                "'5', " +
                "'-', " +
                "'75,149', " +
                "'5', " +
                "'5', " +
                "'4', " +
                "'4', " +
                "'1.648.195', " +
                "'15', " +
                "'15', " +
                "'AFC', " +
                "'', " +
                "'TeamMelliIran'" +
                ");");

		// Row 6. The flag suffix 'jap' differs from the code 'JPN'. Currency '5' continues the
		// count, and capital '16' follows _id + 10.
		database.execSQL(INSERT_INTO +
				"('6', " +
				"'Japan', " +
				"'JPN', " +
				"'Japan', " +
				"'JPN', " +
				"'Japon', " +
                "'Giappone', " +
                "'Japón', " +
                "'Japonia', " +
                "'Japão', " +
                "'Japan', " +
                "'Japan', " +
                "'Japonya', " +
                "'Japan', " +
                "'Japan', " +
                "'Япония', " +
                "'日本', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_jap', " +
				"'fifa_ranking', " +
				"'ver_jap', " +
				"'1', " +      // group
                "'6', " +
                "'-', " +
                "'JPN', " +
                "'adidas', " +
                "'6', " +
                "'6', " +
                "'6', " +
                "'6', " +
                "'100', " +
                "'6', " +
                "'-', " +
                "'126,659', " +
                "'6', " +
                "'6', " +
                "'5', " +
                "'5', " +
                "'377.835', " +
                "'16', " +
                "'16', " +
                "'AFC', " +
                "'', " +
                "'jfa_en'" +
                ");");

		// Row 7 introduces the fourth distinct verband value. Currency '6' and capital '17' follow
		// the running patterns.
		database.execSQL(INSERT_INTO +
				"('7', " +
				"'Mexico', " +
				"'MEX', " +
				"'Mexiko', " +
				"'MEX', " +
				"'Mexique', " +
                "'Messico', " +
                "'México', " +
                "'Meksyk', " +
                "'México', " +
                "'Mexico', " +
                "'Mexico', " +
                "'Meksika', " +
                "'Mexiko', " +
                "'Mexico', " +
                "'Мексика', " +
                "'墨西哥', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_mex', " +
				"'fifa_ranking', " +
				"'ver_mex', " +
				"'1', " +      // group
                "'16', " +
                "'-', " +
                "'MEX', " +
                "'adidas', " +
                "'7', " +
                "'7', " +
                "'7', " +
                "'7', " +
                "'100', " +
                "'7', " +
                "'-', " +
                "'112,322', " +
                "'7', " +
                "'7', " +
                "'6', " +
                "'6', " +
                "'1.972.550', " +
                "'17', " +
                "'17', " +
                "'CONCACAF', " +
                "'', " +
                "'miseleccionmx'" +
                ");");

		// Row 8. Population '50' has no decimal part, unlike the comma forms elsewhere. The
		// Russian name has two words, and shortname and fifa_code are both 'KOR'.
		database.execSQL(INSERT_INTO +
				"('8', " +
				"'South Korea', " +
				"'KOR', " +
				"'Südkorea', " +
				"'KOR', " +
				"'Corée du Sud', " +
                "'Corea del Sud', " +
                "'Corea del Sur', " +
                "'Korea Południowa', " +
                "'Coreia do Sul', " +
                "'Sydkorea', " +
                "'Zuid-Korea', " +
                "'Güney Kore', " +
                "'Sydkorea', " +
                "'Sør-Korea', " +
                "'Республика Корея', " +
                "'韩国', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_kor', " +
				"'fifa_ranking', " +
				"'ver_kor', " +
				"'1', " +      // group
                "'10', " +
                "'-', " +
                "'KOR', " +
                "'Nike', " +
                "'8', " +
                "'8', " +
                "'8', " +
                "'8', " +
                "'100', " +
                "'8', " +
                "'-', " +
                "'50', " +
                "'8', " +
                "'8', " +
                "'7', " +
                "'7', " +
                "'99.392', " +
                "'18', " +
                "'18', " +
                "'AFC', " +
                "'', " +
                "'KORFootballNews'" +
                ");");

		// Row 9. victory '1 (1966)' shows the single-title form, and name, name_de, shortname and
		// shortname_de are identical.
		database.execSQL(INSERT_INTO +
				"('9', " +
				"'England', " +
				"'ENG', " +
				"'England', " +
				"'ENG', " +
				"'Angleterre', " +
                "'Inghilterra', " +
                "'Inglaterra', " +
                "'Anglia', " +
                "'Inglaterra', " +
                "'England', " +
                "'Engeland', " +
                "'İngiltere', " +
                "'England', " +
                "'England', " +
                "'Англия', " +
                "'英格兰', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_eng', " +
				"'fifa_ranking', " +
				"'ver_eng', " +
				"'1', " +      // group
                "'15', " +
                "'1 (1966)', " +
                "'ENG', " +
                "'Nike', " +
                "'9', " +
                "'9', " +
                "'9', " +
                "'9', " +
                "'100', " +
                "'9', " +
                "'-', " +
                "'53,493', " +
                "'9', " +
                "'9', " +
                "'8', " +
                "'8', " +
                "'130.395', " +
                "'19', " +
                "'19', " +
                "'UEFA', " +
                "'', " +
                "'England'" +
                ");");

		// Row 10. shortname is 'ESP' but shortname_de is 'SPA', and fifa_code matches shortname.
		// Currency goes back to the shared '1'.
		database.execSQL(INSERT_INTO +
				"('10', " +
				"'Spain', " +
				"'ESP', " +
				"'Spanien', " +
				"'SPA', " +
				"'Espagne', " +
                "'Spagna', " +
                "'España', " +
                "'Hiszpania', " +
                "'Espanha', " +
                "'Spanien', " +
                "'Spanje', " +
                "'İspanya', " +
                "'Spanien', " +
                "'Spania', " +
                "'Испания', " +
                "'西班牙', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_esp', " +
				"'fifa_ranking', " +
				"'ver_esp', " +
				"'1', " +      // group
                "'15', " +
                "'1 (2010)', " +
                "'ESP', " +
                "'Adidas', " +
                "'10', " +
                "'10', " +
                "'10', " +
                "'10', " +
                "'100', " +
                "'10', " +
                "'-', " +
                "'46,704', " +
                "'10', " +
                "'10', " +
                "'1', " +
                "'1', " +
                "'504.645', " +
                "'20', " +
                "'20', " +
                "'UEFA', " +
                "'', " +
                "'SeFutbol'" +
                ");");

		// Row 11. Currency '9' skips ahead because row 10 reused '1'. co_coach holds one name.
		database.execSQL(INSERT_INTO +
				"('11', " +
				"'Poland', " +
				"'POL', " +
				"'Polen', " +
				"'POL', " +
				"'Pologne', " +
                "'Polonia', " +
                "'Polonia', " +
                "'Polska', " +
                "'Polónia', " +
                "'Polen', " +
                "'Polen', " +
                "'Polonya', " +
                "'Polen', " +
                "'Polen', " +
                "'Польша', " +
                "'波蘭', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_pol', " +
				"'fifa_ranking', " +
				"'ver_pol', " +
				"'1', " +      // group
                "'8', " +
                "'-', " +
                "'POL', " +
                "'Nike', " +
                "'11', " +
                "'11', " +
                "'11', " +
                "'11', " +
                "'100', " +
                "'11', " +
                "'Bogdan Zając', " +
                "'38,562', " +
                "'11', " +
                "'11', " +
                "'9', " +
                "'9', " +
                "'312.679', " +
                "'21', " +
                "'21', " +
                "'UEFA', " +
                "'', " +
                "'pzpn_pl'" +
                ");");

		// Row 12. co_coach holds three names separated by ", ". area '77,474 (excluding Kosovo)'
		// uses a comma and a trailing note, unlike the dot-separated areas in other rows.
		database.execSQL(INSERT_INTO +
				"('12', " +
				"'Serbia', " +
				"'SRB', " +
				"'Serbien', " +
				"'SRB', " +
				"'Serbie', " +
                "'Serbia', " +
                "'Serbia', " +
                "'Serbia', " +
                "'Sérvia', " +
                "'Serbien', " +
                "'Servië', " +
                "'Sırbistan', " +
                "'Serbien', " +
                "'Serbia', " +
                "'Сербия', " +
                "'塞爾維亞', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_ser', " +
				"'fifa_ranking', " +
				"'ver_ser', " +
				"'1', " +      // group
                "'12', " +
                "'-', " +
                "'SRB', " +
                "'Umbro', " +
                "'12', " +
                "'12', " +
                "'12', " +
                "'12', " +
                "'100', " +
                "'12', " +
                "'Đorđe Vasić, Ivan Tomić, Gordan Petrić', " +
                "'7,120', " +
                "'12', " +
                "'12', " +
                "'10', " +
                "'10', " +
                "'77,474 (excluding Kosovo)', " +
                "'22', " +
                "'22', " +
                "'UEFA', " +
                "'', " +
                "'FSSrbije'" +
                ");");

		// Row 13. shortname 'ICE' differs from both shortname_de and fifa_code ('ISL'). Population
		// '0,340' starts with a zero before the comma, and participations is '1'.
		database.execSQL(INSERT_INTO +
				"('13', " +
				"'Iceland', " +
				"'ICE', " +
				"'Island', " +
				"'ISL', " +
				"'Islande', " +
                "'Islanda', " +
                "'Islandia', " +
                "'Islandia', " +
                "'Islândia', " +
                "'Island', " +
                "'IJsland', " +
                "'İzlanda', " +
                "'Island', " +
                "'Island', " +
                "'Исландия', " +
                "'冰島', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_isl', " +
				"'fifa_ranking', " +
				"'ver_isl', " +
				"'1', " +      // group
                "'1', " +
                "'-', " +
                "'ISL', " +
                "'Errea', " +
                "'13', " +
                "'13', " +
                "'13', " +
                "'13', " +
                "'100', " +
                "'13', " +
                "'Helgi Kolviðsson', " +
                "'0,340', " +
                "'13', " +
                "'13', " +
                "'11', " +
                "'11', " +
                "'103.125', " +
                "'23', " +
                "'23', " +
                "'UEFA', " +
                "'', " +
                "'footballiceland'" +
                ");");

		// Row 14 reuses currency '1'; many language columns repeat 'Portugal' unchanged.
		database.execSQL(INSERT_INTO +
				"('14', " +
				"'Portugal', " +
				"'POR', " +
				"'Portugal', " +
				"'POR', " +
				"'Portugal', " +
                "'Portogallo', " +
                "'Portugal', " +
                "'Portugalia', " +
                "'Portugal', " +
                "'Portugal', " +
                "'Portugal', " +
                "'Portekiz', " +
                "'Portugal', " +
                "'Portugal', " +
                "'Португалия', " +
                "'葡萄牙', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_por', " +
				"'fifa_ranking', " +
				"'ver_por', " +
				"'1', " +      // group
                "'7', " +
                "'-', " +
                "'POR', " +
                "'Nike', " +
                "'14', " +
                "'14', " +
                "'14', " +
                "'14', " +
                "'100', " +
                "'14', " +
                "'Ilídio Vale', " +
                "'10,602', " +
                "'14', " +
                "'14', " +
                "'1', " +
                "'1', " +
                "'92.212', " +
                "'24', " +
                "'24', " +
                "'UEFA', " +
                "'', " +
                "'selecaoportugal'" +
                ");");

		// Row 15 is the fifth and last seed with currency '1'. Its French name equals name, and
		// victory lists one year.
		database.execSQL(INSERT_INTO +
				"('15', " +
				"'France', " +
				"'FRA', " +
				"'Frankreich', " +
				"'FRA', " +
				"'France', " +
                "'Francia', " +
                "'Francia', " +
                "'Francja', " +
                "'França', " +
                "'Frankrig', " +
                "'Frankrijk', " +
                "'Fransa', " +
                "'Frankrike', " +
                "'Frankrike', " +
                "'Франция', " +
                "'法国', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_fra', " +
				"'fifa_ranking', " +
				"'ver_fra', " +
				"'1', " +      // group
                "'15', " +
                "'1 (1998)', " +
                "'FRA', " +
                "'Nike', " +
                "'15', " +
                "'15', " +
                "'15', " +
                "'15', " +
                "'100', " +
                "'15', " +
                "'Guy Stéphan', " +
                "'64,667', " +
                "'15', " +
                "'15', " +
                "'1', " +
                "'1', " +
                "'668.763', " +
                "'25', " +
                "'25', " +
                "'UEFA', " +
                "'', " +
                "'equipedefrance'" +
                ");");

		// Row 16. area '176.215 ' carries a trailing space, so exact matches on area would miss it
		// unless trimmed. Currency '12' resumes the count.
		database.execSQL(INSERT_INTO +
				"('16', " +
				"'Uruguay', " +
				"'URU', " +
				"'Uruguay', " +
				"'URU', " +
				"'Uruguay', " +
                "'Uruguay', " +
                "'Uruguay', " +
                "'Urugwaj', " +
                "'Uruguai', " +
                "'Uruguay', " +
                "'Uruguay', " +
                "'Uruguay', " +
                "'Uruguay', " +
                "'Uruguay', " +
                "'Уругвай', " +
                "'乌拉圭', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_uru', " +
				"'fifa_ranking', " +
				"'ver_uru', " +
				"'1', " +      // group
                "'13', " +
                "'2 (1930, 1950)', " +
                "'URU', " +
                "'Puma', " +
                "'16', " +
                "'16', " +
                "'16', " +
                "'16', " +
                "'100', " +
                "'16', " +
                "'-', " +
                "'3,286', " +
                "'16', " +
                "'16', " +
                "'12', " +
                "'12', " +
                "'176.215 ', " +
                "'26', " +
                "'26', " +
                "'CONMEBOL', " +
                "'', " +
                "'Uruguay'" +
                ");");

		// Row 17. victory '2 (1978, 1986)' lists two years. Currency '13' and capital '27' follow
		// the patterns.
		database.execSQL(INSERT_INTO +
				"('17', " +
				"'Argentina', " +
				"'ARG', " +
				"'Argentinien', " +
				"'ARG', " +
				"'Argentine', " +
                "'Argentina', " +
                "'Argentina', " +
                "'Argentyna', " +
                "'Argentina', " +
                "'Argentina', " +
                "'Argentinië', " +
                "'Arjantin', " +
                "'Argentina', " +
                "'Argentina', " +
                "'Аргентина', " +
                "'阿根廷', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_arg', " +
				"'fifa_ranking', " +
				"'ver_arg', " +
				"'1', " +      // group
                "'17', " +
                "'2 (1978, 1986)', " +
                "'ARG', " +
                "'adidas', " +
                "'17', " +
                "'17', " +
                "'17', " +
                "'17', " +
                "'100', " +
                "'17', " +
                "'-', " +
                "'40,518', " +
                "'17', " +
                "'17', " +
                "'13', " +
                "'13', " +
                "'2.780.400', " +
                "'27', " +
                "'27', " +
                "'CONMEBOL', " +
                "'', " +
                "'Argentina'" +
                ");");

		// Row 18. shortname_de 'KOL' differs from shortname 'COL', and the flag and logo suffix
		// 'kol' follows the German code rather than fifa_code.
		database.execSQL(INSERT_INTO +
				"('18', " +
				"'Colombia', " +
				"'COL', " +
				"'Kolumbien', " +
				"'KOL', " +
				"'Colombie', " +
                "'Colombia', " +
                "'Colombia', " +
                "'Kolumbia', " +
                "'Colômbia', " +
                "'Colombia', " +
                "'Colombia', " +
                "'Kolombiya', " +
                "'Colombia', " +
                "'Colombia', " +
                "'Колумбия', " +
                "'哥伦比亚', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_kol', " +
				"'fifa_ranking', " +
				"'ver_kol', " +
				"'1', " +      // group
                "'6', " +
                "'-', " +
                "'COL', " +
                "'adidas', " +
                "'18', " +
                "'18', " +
                "'18', " +
                "'18', " +
                "'100', " +
                "'18', " +
                "'-', " +
                "'46,413', " +
                "'18', " +
                "'18', " +
                "'14', " +
                "'14', " +
                "'1.138.748', " +
                "'28', " +
                "'28', " +
                "'CONMEBOL', " +
                "'', " +
                "'FCFSeleccionCol'" +
                ");");

		// Row 19. shortname 'KSA' does not come from the first letters of the name, and several
		// names contain hyphens or spaces.
		database.execSQL(INSERT_INTO +
				"('19', " +
				"'Saudi Arabia', " +
				"'KSA', " +
				"'Saudi-Arabien', " +
				"'KSA', " +
				"'Arabie saoudite', " +
                "'Arabia Saudita', " +
                "'Arabia Saudita', " +
                "'Arabia Saudyjska', " +
                "'Arábia Saudita', " +
                "'Saudi-Arabien', " +
                "'Saoedi-Arabië', " +
                "'Suudi Arabistan', " +
                "'Saudiarabien', " +
                "'Saudi-Arabia', " +
                "'Саудовская Аравия', " +
                "'沙烏地阿拉伯', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_sau', " +
				"'fifa_ranking', " +
				"'ver_sau', " +
				"'1', " +      // group
                "'5', " +
                "'-', " +
                "'KSA', " +
                "'Nike', " +
                "'19', " +
                "'19', " +
                "'19', " +
                "'19', " +
                "'100', " +
                "'19', " +
                "'-', " +
                "'31,742', " +
                "'19', " +
                "'19', " +
                "'15', " +
                "'15', " +
                "'2.149.690', " +
                "'29', " +
                "'29', " +
                "'AFC', " +
                "'', " +
                "'SaudiNT'" +
                ");");

		// Row 20. sponsor is '-' and participations is '1'. Capital '30' and currency '16' follow
		// the running patterns.
		database.execSQL(INSERT_INTO +
                "('20', " +
                "'Panama', " +
                "'PAN', " +
                "'Panama', " +
                "'PAN', " +
                "'Panama', " +
                "'Panama', " +
                "'Panamá', " +
                "'Panama', " +
                "'Panamá', " +
                "'Panama', " +
                "'Panama', " +
                "'Panama', " +
                "'Panama', " +
                "'Panama', " +
                "'Панама', " +
                "'巴拿马', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
                "'fla_pan', " +
                "'fifa_ranking', " +
                "'ver_pan', " +
                "'1', " +      // group
                "'1', " +
                "'-', " +
                "'PAN', " +
                "'-', " +
                "'20', " +
                "'20', " +
                "'20', " +
                "'20', " +
                "'100', " +
                "'20', " +
                "'-', " +
                "'3,929', " +
                "'20', " +
                "'20', " +
                "'16', " +
                "'16', " +
                "'75.517', " +
                "'30', " +
                "'30', " +
                "'CONCACAF', " +
                "'', " +
                "'fepafut'" +
				");");

		// Row 21. shortname_de 'ÄGY' and name_de 'Ägypten' start with an umlaut, and the flag
		// suffix 'aeg' spells that letter out.
		database.execSQL(INSERT_INTO +
				"('21', " +
				"'Egypt', " +
				"'EGY', " +
				"'Ägypten', " +
				"'ÄGY', " +
				"'Égypte', " +
                "'Egitto', " +
                "'Egipto', " +
                "'Egipt', " +
                "'Egito', " +
                "'Egypten', " +
                "'Egypte', " +
                "'Mısır', " +
                "'Egypten', " +
                "'Egypt', " +
                "'Египет', " +
                "'埃及', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_aeg', " +
				"'fifa_ranking', " +
				"'ver_aeg', " +
				"'1', " +      // group
                "'3', " +
                "'-', " +
                "'EGY', " +
                "'adidas', " +
                "'21', " +
                "'21', " +
                "'21', " +
                "'21', " +
                "'100', " +
                "'21', " +
                "'-', " +
                "'94,666', " +
                "'21', " +
                "'21', " +
                "'17', " +
                "'17', " +
                "'1.001.449', " +
                "'31', " +
                "'31', " +
                "'CAF', " +
                "'', " +
                "'EgyptianPlayers'" +
				");");

		// Row 22. co_coach is filled, and population '24,314' keeps the comma decimal form.
		// Currency '18' and capital '32'.
		database.execSQL(INSERT_INTO +
                "('22', " +
                "'Australia', " +
                "'AUS', " +
                "'Australien', " +
                "'AUS', " +
                "'Australie', " +
                "'Australia', " +
                "'Australia', " +
                "'Australia', " +
                "'Austrália', " +
                "'Australien', " +
                "'Australië', " +
                "'Avustralya', " +
                "'Australien', " +
                "'Australia', " +
                "'Австралия', " +
                "'澳大利亚', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
                "'fla_aus', " +
                "'fifa_ranking', " +
                "'ver_aus', " +
                "'1', " +      // group
                "'5', " +
                "'-', " +
                "'AUS', " +
                "'Nike', " +
                "'22', " +
                "'22', " +
                "'22', " +
                "'22', " +
                "'100', " +
                "'22', " +
                "'Aurelio Vidmar', " +
                "'24,314', " +
                "'22', " +
                "'22', " +
                "'18', " +
                "'18', " +
                "'7.692.024', " +
                "'32', " +
                "'32', " +
                "'AFC', " +
                "'', " +
                "'Socceroos'" +
				");");

		// Row 23. area '51.100' uses a dot separator with a trailing zero, so treating it as a
		// decimal would misread it. Currency '19' and capital '33'.
		database.execSQL(INSERT_INTO +
                "('23', " +
                "'Costa Rica', " +
                "'CRC', " +
                "'Costa Rica', " +
                "'CRC', " +
                "'Costa Rica', " +
                "'Costa Rica', " +
                "'Costa Rica', " +
                "'Kostaryka', " +
                "'Costa Rica', " +
                "'Costa Rica', " +
                "'Costa Rica', " +
                "'Kosta Rika', " +
                "'Costa Rica', " +
                "'Costa Rica', " +
                "'Коста-Рика', " +
                "'哥斯达黎加', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_crc', " +
				"'fifa_ranking', " +
				"'ver_crc', " +
				"'1', " +      // group
                "'5', " +
                "'-', " +
                "'CRC', " +
                "'Lotto', " +
                "'23', " +
                "'23', " +
                "'23', " +
                "'23', " +
                "'100', " +
                "'23', " +
                "'-', " +
                "'4,947', " +
                "'23', " +
                "'23', " +
                "'19', " +
                "'19', " +
                "'51.100', " +
                "'33', " +
                "'33', " +
                "'CONCACAF', " +
                "'', " +
                "'FEDEFUTBOL_CR'" +
				");");

		// Row 24. The Danish, Swedish and Norwegian columns all hold 'Danmark'. Currency '20' and
		// capital '34'.
		database.execSQL(INSERT_INTO +
                "('24', " +
                "'Denmark', " +
                "'DEN', " +
                "'Dänemark', " +
                "'DEN', " +
                "'Danemark', " +
                "'Danimarca', " +
                "'Dinamarca', " +
                "'Dania', " +
                "'Dinamarca', " +
                "'Danmark', " +
                "'Denemarken', " +
                "'Danimarka', " +
                "'Danmark', " +
                "'Danmark', " +
                "'Дания', " +
                "'丹麥', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_den', " +
				"'fifa_ranking', " +
				"'ver_den', " +
				"'1', " +      // group
                "'5', " +
                "'-', " +
                "'DEN', " +
                "'Hummel', " +
                "'24', " +
                "'24', " +
                "'24', " +
                "'24', " +
                "'100', " +
                "'24', " +
                "'Jon Dahl Tomasson', " +
                "'5,748', " +
                "'24', " +
                "'24', " +
                "'20', " +
                "'20', " +
                "'42.921', " +
                "'34', " +
                "'34', " +
                "'UEFA', " +
                "'', " +
                "'DBUfodbold'" +
				");");

		// Row 25. shortname_de 'KRO' and the flag and logo suffix 'kro' differ from shortname
		// 'CRO', and co_coach lists two names.
		database.execSQL(INSERT_INTO +
                "('25', " +
                "'Croatia', " +
                "'CRO', " +
                "'Kroatien', " +
                "'KRO', " +
                "'Croatie', " +
                "'Croazia', " +
                "'Croacia', " +
                "'Chorwacja', " +
                "'Croácia', " +
                "'Kroatien', " +
                "'Kroatië', " +
                "'Hırvatistan', " +
                "'Kroatien', " +
                "'Kroatia', " +
                "'Хорватия', " +
                "'克罗地亚', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_kro', " +
				"'fifa_ranking', " +
				"'ver_kro', " +
				"'1', " +      // group
                "'5', " +
                "'-', " +
                "'CRO', " +
                "'Nike', " +
                "'25', " +
                "'25', " +
                "'25', " +
                "'25', " +
                "'100', " +
                "'25', " +
                "'Ivica Olić, Marjan Mrmić', " +
                "'4,190', " +
                "'25', " +
                "'25', " +
                "'21', " +
                "'21', " +
                "'56.594', " +
                "'35', " +
                "'35', " +
                "'UEFA', " +
                "'', " +
                "'HNS_CFF'" +
				");");

		// Row 26. The Turkish column holds 'Fas', unrelated in spelling to the other names, so no
		// column can be derived from another. Currency '22'.
		database.execSQL(INSERT_INTO +
                "('26', " +
                "'Morocco', " +
                "'MAR', " +
                "'Marokko', " +
                "'MAR', " +
                "'Maroc', " +
                "'Marocco', " +
                "'Marruecos', " +
                "'Maroko', " +
                "'Marrocos', " +
                "'Marokko', " +
                "'Marokko', " +
                "'Fas', " +
                "'Marocko', " +
                "'Marokko', " +
                "'Марокко', " +
                "'摩洛哥', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_mar', " +
				"'fifa_ranking', " +
				"'ver_mar', " +
				"'1', " +      // group
                "'5', " +
                "'-', " +
                "'MAR', " +
                "'adidas', " +
                "'26', " +
                "'26', " +
                "'26', " +
                "'26', " +
                "'100', " +
                "'26', " +
                "'-', " +
                "'34,817', " +
                "'26', " +
                "'26', " +
                "'22', " +
                "'22', " +
                "'446.550', " +
                "'36', " +
                "'36', " +
                "'CAF', " +
                "'', " +
                "'FRMFOFFICIEL'" +
				");");

		// Row 27. Population '186,053' is the largest comma-form value among the seeds. Currency
		// '23' and capital '37'.
		database.execSQL(INSERT_INTO +
                "('27', " +
                "'Nigeria', " +
                "'NGA', " +
                "'Nigeria', " +
                "'NGA', " +
                "'Nigeria', " +
                "'Nigeria', " +
                "'Nigeria', " +
                "'Nigeria', " +
                "'Nigéria', " +
                "'Nigeria', " +
                "'Nigeria', " +
                "'Nijerya', " +
                "'Nigeria', " +
                "'Nigeria', " +
                "'Нигерия', " +
                "'奈及利亞', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_nga', " +
				"'fifa_ranking', " +
				"'ver_nga', " +
				"'1', " +      // group
                "'6', " +
                "'-', " +
                "'NGA', " +
                "'Nike', " +
                "'27', " +
                "'27', " +
                "'27', " +
                "'27', " +
                "'100', " +
                "'27', " +
                "'Simon Kalika', " +
                "'186,053', " +
                "'27', " +
                "'27', " +
                "'23', " +
                "'23', " +
                "'923.768', " +
                "'37', " +
                "'37', " +
                "'CAF', " +
                "'', " +
                "'NGSuperEagles'" +
				");");

		// Row 28. sponsor is '-', and most language columns repeat 'Peru'. Currency '24' and
		// capital '38'.
		database.execSQL(INSERT_INTO +
				"('28', " +
				"'Peru', " +
				"'PER', " +
				"'Peru', " +
				"'PER', " +
				"'Pérou', " +
                "'Perù', " +
                "'Perú', " +
                "'Peru', " +
                "'Peru', " +
                "'Peru', " +
                "'Peru', " +
                "'Peru', " +
                "'Peru', " +
                "'Peru', " +
                "'Перу', " +
                "'秘魯', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_per', " +
				"'fifa_ranking', " +
				"'ver_per', " +
				"'1', " +      // group
                "'5', " +
                "'-', " +
                "'PER', " +
                "'-', " +
                "'28', " +
                "'28', " +
                "'28', " +
                "'28', " +
                "'100', " +
                "'28', " +
                "'-', " +
                "'31,107', " +
                "'28', " +
                "'28', " +
                "'24', " +
                "'24', " +
                "'1.285.216', " +
                "'38', " +
                "'38', " +
                "'CONMEBOL', " +
                "'', " +
                "'SeleccionPeru'" +
				");");

		// Row 29 is the only seed that fills both twitter_de and twitter, so code that prefers one
		// column over the other first behaves differently here.
		database.execSQL(INSERT_INTO +
                "('29', " +
                "'Sweden', " +
                "'SWE', " +
                "'Schweden', " +
                "'SWE', " +
                "'Suède', " +
                "'Svezia', " +
                "'Suecia', " +
                "'Szwecja', " +
                "'Suécia', " +
                "'Sverige', " +
                "'Zweden', " +
                "'İsveç', " +
                "'Sverige', " +
                "'Sverige', " +
                "'Швеция', " +
                "'瑞典', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_swe', " +
				"'fifa_ranking', " +
				"'ver_swe', " +
				"'1', " +      // group
                "'12', " +
                "'-', " +
                "'SWE', " +
                "'adidas', " +
                "'29', " +
                "'29', " +
                "'29', " +
                "'29', " +
                "'100', " +
                "'29', " +
                "'Peter Wettergren', " +
                "'10,053', " +
                "'29', " +
                "'29', " +
                "'25', " +
                "'25', " +
                "'447.435', " +
                "'39', " +
                "'39', " +
                "'UEFA', " +
                "'UEFAcom_de', " +
                "'UEFAcom'" +
				");");

		// Row 30. The co_coach name contains no accents. Currency '26' and capital '40' follow the
		// patterns.
		database.execSQL(INSERT_INTO +
                "('30', " +
                "'Switzerland', " +
                "'SUI', " +
                "'Schweiz', " +
                "'SUI', " +
                "'Suisse', " +
                "'Svizzera', " +
                "'Suiza', " +
                "'Szwajcaria', " +
                "'Suíça', " +
                "'Schweiz', " +
                "'Zwitserland', " +
                "'İsviçre', " +
                "'Schweiz', " +
                "'Sveits', " +
                "'Швейцария', " +
                "'瑞士', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_sui', " +
				"'fifa_ranking', " +
				"'ver_sui', " +
				"'1', " +      // group
                "'11', " +
                "'-', " +
                "'SUI', " +
                "'Puma', " +
                "'30', " +
                "'30', " +
                "'30', " +
                "'30', " +
                "'100', " +
                "'30', " +
                "'Antonio Manicone', " +
                "'8,417', " +
                "'30', " +
                "'30', " +
                "'26', " +
                "'26', " +
                "'41.285', " +
                "'40', " +
                "'40', " +
                "'UEFA', " +
                "'', " +
                "'SFV_ASF'" +
				");");

		// Row 31. sponsor is '-' and participations is '2'. Almost every language column repeats
		// 'Senegal'.
		database.execSQL(INSERT_INTO +
				"('31', " +
				"'Senegal', " +
				"'SEN', " +
				"'Senegal', " +
				"'SEN', " +
				"'Sénégal', " +
                "'Senegal', " +
                "'Senegal', " +
                "'Senegal', " +
                "'Senegal', " +
                "'Senegal', " +
                "'Senegal', " +
                "'Senegal', " +
                "'Senegal', " +
                "'Senegal', " +
                "'Сенегал', " +
                "'塞内加尔', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_sen', " +
				"'fifa_ranking', " +
				"'ver_sen', " +
				"'1', " +      // group
                "'2', " +
                "'-', " +
                "'SEN', " +
                "'-', " +
                "'31', " +
                "'31', " +
                "'31', " +
                "'31', " +
                "'100', " +
                "'31', " +
                "'-', " +
                "'15,416', " +
                "'31', " +
                "'31', " +
                "'27', " +
                "'27', " +
                "'196.722', " +
                "'41', " +
                "'41', " +
                "'CAF', " +
                "'', " +
                "'FootballSenegal'" +
				");");

		// Row 32, the last seed. After it the AUTOINCREMENT counter stands at 32, so the next
		// insert that omits _id gets 33. Currency '28' and capital '42' close both running
		// patterns.
		database.execSQL(INSERT_INTO +
				"('32', " +
				"'Tunisia', " +
				"'TUN', " +
				"'Tunesien', " +
				"'TUN', " +
				"'Tunisie', " +
                "'Tunisia', " +
                "'Túnez', " +
                "'Tunezja', " +
                "'Tunísia', " +
                "'Tunesien', " +
                "'Tunesië', " +
                "'Tunus', " +
                "'Tunisien', " +
                "'Tunisia', " +
                "'Тунис', " +
                "'突尼西亞', " +
                "'name_et', " +
                "'name_fi', " +
                "'name_el', " +
                "'name_is', " +
                "'name_hr', " +
                "'name_uk', " +
                "'name_cs', " +
                "'name_sl', " +
                "'name_sk', " +
                "'name_sr', " +
                "'name_ro', " +
                "'name_lv', " +
                "'name_hu', " +
                "'name_lt', " +
                "'name_bs', " +
				"'fla_tun', " +
				"'fifa_ranking', " +
				"'ver_tun', " +
				"'1', " +      // group
                "'5', " +
                "'-', " +
                "'TUN', " +
                "'Uhlsport', " +
                "'32', " +
                "'32', " +
                "'32', " +
                "'32', " +
                "'100', " +
                "'32', " +
                "'-', " +
                "'11,299', " +
                "'32', " +
                "'32', " +
                "'28', " +
                "'28', " +
                "'163.610', " +
                "'42', " +
                "'42', " +
                "'CAF', " +
                "'', " +
                "'tunisiefootball'" +
				");");
	}

    /**
     * Replaces the table rather than migrating it: whatever oldVersion and newVersion are, the
     * result equals a fresh onCreate. Rows changed or added since creation, such as a changed
     * likes count, are lost.
     */
    public static void onUpgrade(SQLiteDatabase database,
                                 int oldVersion, int newVersion) {
        // Logs at warning level, with the class name as tag, the two version numbers and a note
        // that old data is discarded.
        Log.w(TeamsWMTable.class.getName(), "Upgrading databse from version "
                + oldVersion + " to " + newVersion
                + ", which will destroy all old data");

        // IF EXISTS lets this run on a database that never had the table, without throwing.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_TEAM);
        // Recreates the schema and reloads all 32 seed rows; this only works because the DROP
        // above removed the table, since the CREATE inside onCreate has no IF NOT EXISTS.
        onCreate(database);
    }
}
