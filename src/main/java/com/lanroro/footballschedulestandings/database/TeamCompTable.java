/*
 * Defines an SQLite table with 40 columns and seeds it with 64 fixed rows: 32 national teams, then
 * 32 named slots for group placings and knockout results. onCreate runs the CREATE TABLE statement
 * and then one INSERT per row. Each INSERT is the shared INSERT_INTO prefix with a literal tuple
 * of 40 values appended. onUpgrade drops the table and calls onCreate again, so every upgrade
 * rebuilds the same seed data. The public column-name constants feed both the CREATE TABLE text
 * and the INSERT column list, so the two statements stay in step when a constant changes.
 */
package com.lanroro.footballschedulestandings.database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Holds only static constants and two static methods and keeps no state between calls. onCreate
 * and onUpgrade act only on the database handle passed to them.
 */
public class TeamCompTable {

	/**
	 * Declared integer primary key, so SQLite uses it as the rowid. Every seed tuple sets it
	 * explicitly, from 1 to 64 in order. A repeated value would make that INSERT fail with a
	 * constraint error.
	 */
	public static final String TEAM_ID = "_id";
	/**
	 * Base label column and one of the two columns declared not null, so every insert must supply
	 * text here. Team rows hold the English team name, for example Russia. Slot rows hold an
	 * English label such as Winner Group A or Loser 61.
	 */
	public static final String TEAM_PLACEHOLDER = "placeholder";
	/**
	 * German label column and the second not-null column. The remaining label columns accept null,
	 * but every seed row fills them anyway.
	 */
	public static final String TEAM_PLACEHOLDER_DE = "placeholder_de";
	/**
	 * From here through placeholder_bs, each constant adds one per-language label column. A new
	 * language needs a constant, a clause in TABLE_CREATE_TEAM, an entry in INSERT_INTO, and one
	 * extra value at the matching position in all 64 tuples. Otherwise the value counts stop
	 * matching the column list.
	 */
	public static final String TEAM_PLACEHOLDER_FR = "placeholder_fr";
	public static final String TEAM_PLACEHOLDER_IT = "placeholder_it";
	public static final String TEAM_PLACEHOLDER_ES = "placeholder_es";
	public static final String TEAM_PLACEHOLDER_PL = "placeholder_pl";
	public static final String TEAM_PLACEHOLDER_PT = "placeholder_pt";
	public static final String TEAM_PLACEHOLDER_DA = "placeholder_da";
	public static final String TEAM_PLACEHOLDER_NL = "placeholder_nl";
	public static final String TEAM_PLACEHOLDER_TR = "placeholder_tr";
	public static final String TEAM_PLACEHOLDER_SV = "placeholder_sv";
	/**
	 * The seed values here are Norwegian forms, for example Russland for row 1 and Sør-Korea for
	 * row 24.
	 */
	public static final String TEAM_PLACEHOLDER_NO = "placeholder_no";
	public static final String TEAM_PLACEHOLDER_RU = "placeholder_ru";
	/**
	 * The constant name ends in CH, but the column it names is placeholder_zh. SQL built from this
	 * constant reaches placeholder_zh, and the seed rows put Chinese text there, for example 俄羅斯
	 * for row 1.
	 */
	public static final String TEAM_PLACEHOLDER_CH = "placeholder_zh";
	public static final String TEAM_PLACEHOLDER_ET = "placeholder_et";
	public static final String TEAM_PLACEHOLDER_FI = "placeholder_fi";
	public static final String TEAM_PLACEHOLDER_EL = "placeholder_el";
	/**
	 * The seed values here are Icelandic forms, for example Rússland for row 1 and Ísland for row
	 * 14.
	 */
	public static final String TEAM_PLACEHOLDER_IS = "placeholder_is";
	public static final String TEAM_PLACEHOLDER_HR = "placeholder_hr";
	/**
	 * Despite the letters, the seed values in this column are Ukrainian, for example Росія for row
	 * 1 and Німеччина for row 21, not English text.
	 */
	public static final String TEAM_PLACEHOLDER_UK = "placeholder_uk";
	public static final String TEAM_PLACEHOLDER_CS = "placeholder_cs";
	public static final String TEAM_PLACEHOLDER_SL = "placeholder_sl";
	public static final String TEAM_PLACEHOLDER_SK = "placeholder_sk";
	public static final String TEAM_PLACEHOLDER_SR = "placeholder_sr";
	public static final String TEAM_PLACEHOLDER_RO = "placeholder_ro";
	public static final String TEAM_PLACEHOLDER_LV = "placeholder_lv";
	public static final String TEAM_PLACEHOLDER_HU = "placeholder_hu";
	public static final String TEAM_PLACEHOLDER_LT = "placeholder_lt";
	public static final String TEAM_PLACEHOLDER_BS = "placeholder_bs";
	/**
	 * Text column, so the seed values are stored as text rather than integers. The 32 team rows
	 * store '1' and the 32 slot rows store '0', which makes this the value that separates real
	 * teams from placeholders.
	 */
	public static final String TEAM_SHOW_TEAM = "show_team";
	/**
	 * Integer column, so SQLite's integer affinity turns the quoted seed values into integers.
	 * Team rows use each value from 1 to 32 exactly once, in an order unrelated to _id: Russia at
	 * _id 1 has team_id 2, and Germany at _id 21 has team_id 1. Slot rows store 0.
	 */
	public static final String TEAM_TEAM_ID = "team_id";
	/**
	 * Team rows store the English name again, which matches placeholder. All slot rows store the
	 * text no_team instead, and their shortname, name_de, shortname_de and fifa_code are null.
	 */
	public static final String TEAM_NAME = "name";
	/**
	 * Three-letter code that usually equals fifa_code but need not. Spain stores SPA here and ESP
	 * in fifa_code, and Serbia stores SER and SRB.
	 */
	public static final String TEAM_SHORTNAME = "shortname";
	public static final String TEAM_NAME_DE = "name_de";
	/**
	 * German short code, which can differ from shortname. Croatia stores CRO and KRO, and Colombia
	 * stores COL and KOL.
	 */
	public static final String TEAM_SHORTNAME_DE = "shortname_de";
	/**
	 * Null for every slot row. For team rows it can differ from both short-code columns, as the
	 * Spain and Serbia rows show.
	 */
	public static final String TEAM_FIFA_CODE = "fifa_code";
	/**
	 * Text column. Team rows carry '1' to '8', with each value on four consecutive _id values:
	 * rows 1 to 4 hold '1', rows 5 to 8 hold '2', and rows 29 to 32 hold '8'. Every slot row
	 * stores '0'.
	 */
	public static final String TEAM_GROUPS = "groups";
	/**
	 * Declared text. Every one of the 64 seed rows, team or slot, stores '1' here.
	 */
	public static final String TEAM_COACH_ID = "coach_id";
	/**
	 * Text key per row, built as fla_ plus a short tag: fla_rus for Russia and fla_ger for
	 * Germany. All 32 slot rows share the same value, fla_no.
	 */
	public static final String TEAM_FLAG = "flag";






	/**
	 * Single table name used by the CREATE statement, the DROP in onUpgrade and the INSERT_INTO
	 * prefix, so renaming it here moves all three together.
	 */
	public static final String TABLE_TEAM = "team_comp";
	/**
	 * Lists the 40 columns in the same order as INSERT_INTO: _id, the 29 label columns, then
	 * show_team through flag. Only placeholder and placeholder_de carry not null. Because each
	 * INSERT names its columns, this declaration order does not decide where values land; the
	 * INSERT_INTO order does.
	 */
	private static final String TABLE_CREATE_TEAM =
			"create table " + TABLE_TEAM + "(" + TEAM_ID + " integer primary key, " +TEAM_PLACEHOLDER + " text not null, " + TEAM_PLACEHOLDER_DE + " text not null, " +
					TEAM_PLACEHOLDER_FR + " text, " + TEAM_PLACEHOLDER_IT + " text, " + TEAM_PLACEHOLDER_ES + " text, " + TEAM_PLACEHOLDER_PL + " text, " +
					TEAM_PLACEHOLDER_PT + " text, " + TEAM_PLACEHOLDER_DA + " text, " + TEAM_PLACEHOLDER_NL + " text, " + TEAM_PLACEHOLDER_TR + " text, " +
					TEAM_PLACEHOLDER_SV + " text, " + TEAM_PLACEHOLDER_NO + " text, " +
					TEAM_PLACEHOLDER_RU + " text, " + TEAM_PLACEHOLDER_CH + " text, " + TEAM_PLACEHOLDER_ET + " text, " + TEAM_PLACEHOLDER_FI + " text, " +
					TEAM_PLACEHOLDER_EL + " text, " + TEAM_PLACEHOLDER_IS + " text, " + TEAM_PLACEHOLDER_HR + " text, " + TEAM_PLACEHOLDER_UK + " text, " +
					TEAM_PLACEHOLDER_CS + " text, " + TEAM_PLACEHOLDER_SL + " text, " + TEAM_PLACEHOLDER_SK + " text, " + TEAM_PLACEHOLDER_SR + " text, " +
					TEAM_PLACEHOLDER_RO + " text, " + TEAM_PLACEHOLDER_LV + " text, " + TEAM_PLACEHOLDER_HU + " text, " + TEAM_PLACEHOLDER_LT + " text, " +
					TEAM_PLACEHOLDER_BS + " text, " + TEAM_SHOW_TEAM + " text, " + TEAM_TEAM_ID + " integer, " + TEAM_NAME + " text, " + TEAM_SHORTNAME + " text, " +
					TEAM_NAME_DE + " text, " + TEAM_SHORTNAME_DE + " text, " + TEAM_FIFA_CODE + " text, " + TEAM_GROUPS + " text, " +
					TEAM_COACH_ID + " text, " + TEAM_FLAG + " text " +
					" );";


	/**
	 * Seeds the table with 64 separate execSQL calls after creating it. CREATE must come first
	 * because every INSERT targets the new table. Each insert is INSERT_INTO plus one
	 * parenthesised tuple. A tuple with the wrong number of values, a null in either not-null
	 * column or a repeated _id makes execSQL throw at that row. Rows already inserted stay unless
	 * the caller's transaction rolls them back.
	 */
	public static void onCreate(SQLiteDatabase database) {
		// The statement has no IF NOT EXISTS, so calling onCreate on a database that already holds
		// team_comp throws here before any insert runs.
		database.execSQL(TABLE_CREATE_TEAM);
		// Worked mapping for this tuple. '1' goes to _id. The next 29 strings fill placeholder
		// through placeholder_bs, starting Russia, Russland, Russie. Then come show_team '1',
		// team_id 2, name Russia, shortname RUS, name_de Russland, shortname_de RUS, fifa_code
		// RUS, groups '1', coach_id '1' and flag fla_rus.
		database.execSQL(INSERT_INTO + "('1','Russia','Russland','Russie','Russia','Rusia','Rosja','Rússia','Rusland','Rusland','Rusya','Ryssland','Russland','Россия','俄羅斯','name_et','Venäjä','Ρωσία','Rússland','Rusija','Росія','Rusko','Rusija','Rusko','Русија','Rusia\u00a0','Krievija','Oroszország','Rusija','Rusija','1','2','Russia','RUS','Russland','RUS','RUS','1','1','fla_rus');");
		database.execSQL(INSERT_INTO +"('2','Saudi Arabia','Saudi Arabien','Arabie saoudite','Arabia Saudita','Arabia Saudita','Arabia Saudyjska','Arábia Saudita','Saudi-Arabien','Saoedi-Arabië','Suudi Arabistan','Saudiarabien','Saudi-Arabia','Саудовская Аравия','沙烏地阿拉伯','name_et','Saudi-Arabia','Σαουδική Αραβία','Sádí-Arabía','Saudijska Arabija','Саудівська Аравія','Saúdská Arábie','Saudova Arabija','Saudská Arábia','Саудијска Арабија','Arabia Saudită','Saūda Arābija','Szaúd-Arábia','Saudo Arabija','Saudijska Arabija','1','19','Saudi Arabia','KSA','Saudi-Arabien','KSA','KSA','1','1','fla_sau');");
		database.execSQL(INSERT_INTO +"('3','Egypt','Ägypten','Égypte','Egitto','Egipto','Egipt','Egito','Egypten','Egypte','Mısır','Egypten','Egypt','Египет','埃及','name_et','Egypti','Αίγυπτος','Egyptaland','Egipat','Єгипет','Egypt','Egipt','Egypt','Египат','Egipt','Ēģipte','Egyiptom','Egiptas','Egipat','1','21','Egypt','EGY','Ägypten','EGY','EGY','1','1','fla_aeg');");
		// Uruguay closes the first set of four team rows with groups '1'. The next row starts
		// groups '2'.
		database.execSQL(INSERT_INTO +"('4','Uruguay','Uruguay','Uruguay','Uruguay','Uruguay','Urugwaj','Uruguai','Uruguay','Uruguay','Uruguay','Uruguay','Uruguay','Уругвай','乌拉圭','name_et','Uruguay','Ουρουγουάη','Úrúgvæ','Urugvaj','Уругвай','Uruguay','Urugvaj','Uruguaj','Уругвај','Uruguay','Urugvaja','Uruguay','Urugvajus','Urugvaj','1','16','Uruguay','URU','Uruguay','URU','URU','1','1','fla_uru');");
		// First row with groups '2'. Rows 5 to 8 share that value.
		database.execSQL(INSERT_INTO +"('5','Portugal','Portugal','Portugal','Portogallo','Portugal','Portugalia','Portugal','Portugal','Portugal','Portekiz','Portugal','Portugal','Португалия','葡萄牙','name_et','Portugali','Πορτογαλία','Portúgal','Portugal','Португалія','Portugalsko','Portugalska','Portugalsko','Португалија','Portugalia','Portugāle','Portugália','Portugalija','Portugal','1','14','Portugal','POR','Portugal','POR','POR','2','1','fla_por');");
		// Spain stores SPA in both shortname and shortname_de but ESP in fifa_code, so a lookup by
		// fifa_code and one by shortname give different keys for this row.
		database.execSQL(INSERT_INTO +"('6','Spain','Spanien','Espagne','Spagna','España','Hiszpania','Espanha','Spanien','Spanje','İspanya','Spanien','Spania','Испания','西班牙','name_et','Espanja','Ισπανία','Spánn','Španjolska','Іспанія','Španělsko','Španija','Španielsko','Шпанија','Spania','Spānija','Spanyolország','Ispanija','Španija','1','10','Spain','SPA','Spanien','SPA','ESP','2','1','fla_esp');");
		database.execSQL(INSERT_INTO +"('7','Morocco','Marokko','Maroc','Marocco','Marruecos','Maroko','Marrocos','Marokko','Marokko','Fas','Marocko','Marokko','Марокко','摩洛哥','name_et','Marokko','Μαρόκο','Marokkó','Maroko','Марокко','Maroko','Maroko','Maroko','Мароко','Maroc','Maroka','Marokkó','Marokas','Maroko','1','26','Morocco','MAR','Marokko','MAR','MAR','2','1','fla_mor');");
		database.execSQL(INSERT_INTO +"('8','Iran','Iran','Iran','Iran','Irán','Iran','Irã','Iran','Iran','İran','Iran','Iran','Иран','伊朗','name_et','\u00a0Iran','Ιράν','Íran','Iran','\u00a0Іран','Írán','Iran','Irán','Иран','Iran','Irāna','Irán','Iranas','\u00a0Iran','1','5','Iran','IRN','Iran','IRN','IRN','2','1','fla_ira');");
		// First row with groups '3', covering rows 9 to 12.
		database.execSQL(INSERT_INTO +"('9','France','Frankreich','France','Francia','Francia','Francja','França','Frankrig','Frankrijk','Fransa','Frankrike','Frankrike','Франция','法国','name_et','Ranska','Γαλλία','Frakkland','Francuska','Франція','Francie','Francija','Francúzsko','Француска','Franța','Francija','Franciaország','Prancūzija','Francuska','1','15','France','FRA','Frankreich','FRA','FRA','3','1','fla_fra');");
		database.execSQL(INSERT_INTO +"('10','Australia','Australien','Australie','Australia','Australia','Australia','Austrália','Australien','Australië','Avustralya','Australien','Australia','Австралия','澳大利亚','name_et','Australia','Αυστραλία','Ástralía','Australija','Австралія','Austrálie','Avstralija','Austrália','Аустралија','Australia','Austrālija','Ausztrália','Australija','Australija','1','22','Australia','AUS','Australien','AUS','AUS','3','1','fla_aus');");
		database.execSQL(INSERT_INTO +"('11','Peru','Peru','Pérou','Perù','Perú','Peru','Peru','Peru','Peru','Peru','Peru','Peru','Перу','秘魯','name_et','Peru','Περού','Perú','Peru','Перу','Peru','Peru','Peru','Перу','Peru','Peru','Peru','Peru','Peru','1','28','Peru','PER','Peru','PER','PER','3','1','fla_per');");
		database.execSQL(INSERT_INTO +"('12','Denmark','Dänemark','Danemark','Danimarca','Dinamarca','Dania','Dinamarca','Danmark','Denemarken','Danimarka','Danmark','Danmark','Дания','丹麥','name_et','Tanska','Δανία','Danmörk','Danska','Данія','Dánsko','Danska','Dánsko','Данска','Danemarca','Dānija','Dánia','Danija','Danska','1','24','Denmark','DEN','Dänemark','DEN','DEN','3','1','fla_den');");
		// First row with groups '4', covering rows 13 to 16.
		database.execSQL(INSERT_INTO +"('13','Argentina','Argentinien','Argentine','Argentina','Argentina','Argentyna','Argentina','Argentina','Argentinië','Arjantin','Argentina','Argentina','Аргентина','阿根廷','name_et','Argentiina','Αργεντινή','Argentína','Argentina','Аргентина','Argentina','Argentina','Argentína','Аргентина','Argentina','Argentīna','Argentína','Argentina','Argentina','1','17','Argentina','ARG','Argentinien','ARG','ARG','4','1','fla_arg');");
		database.execSQL(INSERT_INTO +"('14','Iceland','Island','Islande','Islanda','Islandia','Islandia','Islândia','Island','IJsland','İzlanda','Island','Island','Исландия','冰島','name_et','Islanti','Ισλανδία','Ísland','Island','Ісландія','Island','Islandija','Island','Исланд','\u00a0Islanda','Islande','Izland','Islandija','Island','1','13','Iceland','ISL','Island','ISL','ISL','4','1','fla_ice');");
		// Croatia stores KRO in shortname_de while shortname and fifa_code hold CRO.
		database.execSQL(INSERT_INTO +"('15','Croatia','Kroatien','Croatie','Croazia','Croacia','Chorwacja','Croácia','Kroatien','Kroatië','Hırvatistan','Kroatien','Kroatia','Хорватия','克罗地亚','name_et','Kroatia','Κροατία','Króatía','Hrvatska','Хорватія','Chorvatsko','Hrvaška','Chorvátsko','Хрватска','Croația','Horvātija','Horvátország','Kroatija','Hrvatska','1','25','Croatia','CRO','Kroatien','KRO','CRO','4','1','fla_kro');");
		database.execSQL(INSERT_INTO +"('16','Nigeria','Nigeria','Nigeria','Nigeria','Nigeria','Nigeria','Nigéria','Nigeria','Nigeria','Nijerya','Nigeria','Nigeria','Нигерия','奈及利亞','name_et','Nigeria','Νιγηρία','Nigeria','Nigerija','Нігерія','Nigérie','Nigerija','Nigéria','Нигерија','Nigeria','Nigērija','Nigéria','Nigerija','Nigerija','1','27','Nigeria','NGA','Nigeria','NGA','NGA','4','1','fla_nga');");
		// First row with groups '5', covering rows 17 to 20.
		database.execSQL(INSERT_INTO +"('17','Brazil','Brasilien','Brésil','Brasile','Brasil','Brazylia','Brasil','Brasilien','Brazilië','Brezilya','Brasilien','Brasil','Бразилия','巴西','name_et','Brasilia','Βραζιλία','Brasilía','Brazil','Бразілія','Brazílie','Brazilija','Brazília','Бразил','Brazilia','Brazīlija','Brazília','Brazilija','Brazil','1','4','Brazil','BRA','Brasilien','BRA','BRA','5','1','fla_bra');");
		database.execSQL(INSERT_INTO +"('18','Switzerland','Schweiz','Suisse','Svizzera','Suiza','Szwajcaria','Suíça','Schweiz','Zwitserland','İsviçre','Schweiz','Sveits','Швейцария','瑞士','name_et','Sveitsi','Ελβετία','Sviss','Švicarska','Швейцарія','Švýcarsko','Švica','Švajčiarsko','Швајцарска','Elveția','Šveice','Svájc','Šveicarija','Švicarska','1','30','Switzerland','SUI','Schweiz','SUI','SUI','5','1','fla_sui');");
		database.execSQL(INSERT_INTO +"('19','Costa Rica','Costa Rica','Costa Rica','Costa Rica','Costa Rica','Kostaryka','Costa Rica','Costa Rica','Costa Rica','Kosta Rika','Costa Rica','Costa Rica','Коста-Рика','哥斯达黎加','name_et','Costa Rica','Κόστα Ρίκα','Kosta Ríka','Kostarika','Коста-Рика','Kostarika','Kostarika','Kostarika','Костарика','Costa Rica','Kostarika','Costa Rica','Kosta Rika','Kostarika','1','23','Costa Rica','CRC','Costa Rica','CRC','CRC','5','1','fla_crc');");
		// Serbia stores SER in both short-code columns and SRB in fifa_code.
		database.execSQL(INSERT_INTO +"('20','Serbia','Serbien','Serbie','Serbia','Serbia','Serbia','Sérvia','Serbien','Servië','Sırbistan','Serbien','Serbia','Сербия','塞爾維亞','name_et','Serbia','Σερβία','Serbía','Srbija','Сербія','Srbsko','Srbija','Srbsko','Србија','Serbia','Serbija','Szerbia','Serbija','Srbija','1','12','Serbia','SER','Serbien','SER','SRB','5','1','fla_ser');");
		// First row with groups '6', covering rows 21 to 24. This row also holds team_id 1, the
		// lowest team_id value.
		database.execSQL(INSERT_INTO +"('21','Germany','Deutschland','Allemagne','Germania','Alemania','Niemcy','Alemanha','Tyskland','Duitsland','Almanya','Tyskland','Tyskland','Германия','德國','name_et','Saksa','Γερμανία','Þýskaland','Njemačka','Німеччина','Německo','Nemčija','Nemecko','Немачка','Germania','Vācija','Németország','Vokietija','Njemačka','1','1','Germany','GER','Deutschland','GER','GER','6','1','fla_ger');");
		database.execSQL(INSERT_INTO +"('22','Mexico','Mexiko','Mexique','Messico','México','Meksyk','México','Mexico','Mexico','Meksika','Mexiko','Mexico','Мексика','墨西哥','name_et','Meksiko','Μεξικό','Mexíkó','Meksiko','Мексика','Mexiko','Mehika','Mexiko','Мексико','Mexic','Meksika','Mexikó','Meksika','Meksiko','1','7','Mexico','MEX','Mexiko','MEX','MEX','6','1','fla_mex');");
		database.execSQL(INSERT_INTO +"('23','Sweden','Schweden','Suède','Svezia','Suecia','Szwecja','Suécia','Sverige','Zweden','İsveç','Sverige','Sverige','Швеция','瑞典','name_et','Ruotsi','Σουηδία','Svíþjóð','Švedska','Швеція','Švédsko','Švedska','Švédsko','Шведска','Suedia','Zviedrija','Svédország','Švedija','Švedska','1','29','Sweden','SWE','Schweden','SWE','SWE','6','1','fla_swe');");
		database.execSQL(INSERT_INTO +"('24','South Korea','Südkorea','Corée du Sud','Corea del Sud','Corea del Sur','Korea Południowa','Coreia do Sul','Sydkorea','Zuid-Korea','Güney Kore','Sydkorea','Sør-Korea','Республика Корея','韩国','name_et','Etelä-Korea','Νότια Κορέα','Suður-Kórea','Južna Koreja','Південна Корея','Jižní Korea','Južna Koreja','Kórejská republika','Јужна Кореја','Coreea de Sud','Dienvidkoreja','Dél-Korea','Pietų Korėja','Južna Koreja','1','8','South Korea','KOR','Südkorea','KOR','KOR','6','1','fla_kor');");
		// First row with groups '7', covering rows 25 to 28.
		database.execSQL(INSERT_INTO +"('25','Belgium','Belgien','Belgique','Belgio','Bélgica','Belgia','Bélgica','Belgien','België','Belçika','Belgien','Belgia','Бельгия','比利時','name_et','Belgia','Βέλγιο','Belgía','Belgija','Бельгія','Belgie','Belgija','Belgicko','Белгија','Belgia','Beļģija','Belgium','Belgija','Belgija','1','3','Belgium','BEL','Belgien','BEL','BEL','7','1','fla_bel');");
		database.execSQL(INSERT_INTO +"('26','Panama','Panama','Panama','Panama','Panamá','Panama','Panamá','Panama','Panama','Panama','Panama','Panama','Панама','巴拿马','name_et','Panama','Παναμάς','Panama','Panama','Панама','Panama','Panama','Panama','Панама','Panama','Panama','Panama','Panama','Panama','1','20','Panama','PAN','Panama','PAN','PAN','7','1','fla_pan');");
		database.execSQL(INSERT_INTO +"('27','Tunesia','Tunesien','Tunisie','Tunisia','Túnez','Tunezja','Tunísia','Tunesien','Tunesië','Tunus','Tunisien','Tunisia','Тунис','突尼西亞','name_et','Tunisia','Τυνησία','Túnis','Tunis','Туніс','Tunisko','Tunizija','Tunisko','Тунис','Tunisia','Tunisija','Tunézia','Tunisas','Tunis','1','32','Tunesia','TUN','Tunesien','TUN','TUN','7','1','fla_tun');");
		database.execSQL(INSERT_INTO +"('28','England','England','Angleterre','Inghilterra','Inglaterra','Anglia','Inglaterra','England','Engeland','İngiltere','England','England','Англия','英格兰','name_et','Englanti','Αγγλία','England','Engleska','Англія','Anglie','Anglija','Anglicko','Енглеска','Anglia','Anglija','Anglia','Anglija','Engleska','1','9','England','ENG','England','ENG','ENG','7','1','fla_eng');");
		// First row with groups '8', covering rows 29 to 32. Row 32 is the last row with show_team
		// '1'.
		database.execSQL(INSERT_INTO +"('29','Poland','Polen','Pologne','Polonia','Polonia','Polska','Polónia','Polen','Polen','Polonya','Polen','Polen','Польша','波蘭','name_et','Puola','Πολωνία','Pólland','Poljska','Польща','Polsko','Poljska','Poľsko','Пољска','Polonia','Polija','Lengyelország','Lenkija','Poljska','1','11','Poland','POL','Polen','POL','POL','8','1','fla_pol');");
		database.execSQL(INSERT_INTO +"('30','Senegal','Senegal','Sénégal','Senegal','Senegal','Senegal','Senegal','Senegal','Senegal','Senegal','Senegal','Senegal','Сенегал','塞内加尔','name_et','Senegal','Σενεγάλη','Senegal','Senegal','Сенегал','Senegal','Senegal','Senegal','Сенегал','Senegal','Senegāla','Szenegál','Senegalas','Senegal','1','31','Senegal','SEN','Senegal','SEN','SEN','8','1','fla_sen');");
		// Colombia stores KOL in shortname_de while shortname and fifa_code hold COL.
		database.execSQL(INSERT_INTO +"('31','Colombia','Kolumbien','Colombie','Colombia','Colombia','Kolumbia','Colômbia','Colombia','Colombia','Kolombiya','Colombia','Colombia','Колумбия','哥伦比亚','name_et','Kolumbia','Κολομβία','Kólumbía','Kolumbija','Колумбія','Kolumbie','Kolumbija','Kolumbia','Колумбија','Columbia','Kolumbija','Kolumbia','Kolumbija','Kolumbija','1','18','Colombia','COL','Kolumbien','KOL','COL','8','1','fla_kol');");
		// Last team row. After it the table holds 32 teams with team_id values 1 to 32, each used
		// once.
		database.execSQL(INSERT_INTO +"('32','Japan','Japan','Japon','Giappone','Japón','Japonia','Japão','Japan','Japan','Japonya','Japan','Japan','Япония','日本','name_et','Japani','Ιαπωνία','Japan','Japan','Японія','Japonsko','Japonska','Japonsko','Јапан','Japonia','Japāna','Japán','Japonija','Japan','1','6','Japan','JPN','Japan','JPN','JPN','8','1','fla_jap');");
		// First slot row. Rows 33 to 40 are first-place slots for groups A to H, in that order. In
		// place of team data they store show_team '0', team_id 0, name no_team, four nulls, groups
		// '0', coach_id '1' and flag fla_no. Several language columns hold short codes such as A1
		// or A 1 rather than full phrases.
		database.execSQL(INSERT_INTO + "('33','Winner Group A','Sieger Gruppe A','A1','A1','A1','A1','A1','A1','A1','A1','A1','A1','A1','A1','name_et','Voittaja lohkosta A','1ος Ομίλου A','A 1','A 1','A 1','Vítěz skupina A','Zmagovalec Skupina A','A 1','A 1','A 1','A 1','A 1','A 1','Pobjednik grupe A','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		// Same layout as row 33. The Serbian column switches to a Cyrillic letter, Б 1, so those
		// short codes are not plain ASCII.
		database.execSQL(INSERT_INTO + "('34','Winner Group B','Sieger Gruppe B','B1','B1','B1','B1','B1','B1','B1','B1','B1','B1','B1','B1','name_et','Voittaja lohkosta B','1ος Ομίλου B','B 1','B 1','B 1','Vítěz skupina B','Zmagovalec Skupina B','B 1','Б 1','B 1','B 1','B 1','B 1','Pobjednik grupe B','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('35','Winner Group C','Sieger Gruppe C','C1','C1','C1','C1','C1','C1','C1','C1','C1','C1','C1','C1','name_et','Voittaja lohkosta C','1ος Ομίλου Γ','C 1','C 1','C 1','Vítěz skupina C','Zmagovalec Skupina C','C 1','Ц 1','C 1','C 1','C 1','C 1','Pobjednik grupe C','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('36','Winner Group D','Sieger Gruppe D','D1','D1','D1','D1','D1','D1','D1','D1','D1','D1','D1','D1','name_et','Voittaja lohkosta D','1ος Ομίλου Δ','D 1','D 1','D 1','Vítěz skupina D','Zmagovalec Skupina D','D 1','Д 1','D 1','D 1','D 1','D 1','Pobjednik grupe D','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('37','Winner Group E','Sieger Gruppe E','E1','E1','E1','E1','E1','E1','E1','E1','E1','E1','E1','E1','name_et','Voittaja lohkosta E','1ος Ομίλου E','E 1','E 1','E 1','Vítěz skupina E','Zmagovalec Skupina E','E 1','E 1','E 1','E 1','E 1','E 1','Pobjednik grupe E','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('38','Winner Group F','Sieger Gruppe F','F1','F1','F1','F1','F1','F1','F1','F1','F1','F1','F1','F1','name_et','Voittaja lohkosta F','1ος Ομίλου ΣΤ','F 1','F 1','F 1','Vítěz skupina F','Zmagovalec Skupina F','F 1','Ф 1','F 1','F 1','F 1','F 1','Pobjednik grupe F','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('39','Winner Group G','Sieger Gruppe G','G1','G1','G1','G1','G1','G1','G1','G1','G1','G1','G1','G1','name_et','Voittaja lohkosta G','1ος Ομίλου Ζ','G 1','G 1','G 1','Vítěz skupina G','Zmagovalec Skupina G','G 1','Г 1','G 1','G 1','G 1','G 1','Pobjednik grupe G','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('40','Winner Group H','Sieger Gruppe H','H1','H1','H1','H1','H1','H1','H1','H1','H1','H1','H1','H1','name_et','Voittaja lohkosta H','1ος Ομίλου H','H 1','H 1','H 1','Vítěz skupina H','Zmagovalec Skupina H','H 1','Х 1','H 1','H 1','H 1','H 1','Pobjednik grupe H','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		// Rows 41 to 48 are second-place slots for groups A to H, with the same non-team values as
		// the first-place slots.
		database.execSQL(INSERT_INTO + "('41','Second Group A','Zweiter Gruppe A','A2','A2','A2','A2','A2','A2','A2','A2','A2','A2','A2','A2','name_et','Toinen lohkosta A','2ος Ομίλου A','A 2','A 2','A 2','2. místo skupina A','Drugouvrščeni Skupina A','A 2','A 2','A 2','A 2','A 2','A 2','Drugoplasirani grupe A','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('42','Second Group B','Zweiter Gruppe B','B2','B2','B2','B2','B2','B2','B2','B2','B2','B2','B2','B2','name_et','Toinen lohkosta B','2ος Ομίλου B','B 2','B 2','B 2','2. místo skupina B','Drugouvrščeni Skupina B','B 2','Б 2','B 2','B 2','B 2','B 2','Drugoplasirani grupe B','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('43','Second Group C','Zweiter Gruppe C','C2','C2','C2','C2','C2','C2','C2','C2','C2','C2','C2','C2','name_et','Toinen lohkosta C','2ος Ομίλου Γ','C 2','C 2','C 2','2. místo skupina C','Drugouvrščeni Skupina C','C 2','Ц 2','C 2','C 2','C 2','C 2','Drugoplasirani grupe C','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('44','Second Group D','Zweiter Gruppe D','D2','D2','D2','D2','D2','D2','D2','D2','D2','D2','D2','D2','name_et','Toinen lohkosta D','2ος Ομίλου Δ','D 2','D 2','D 2','2. místo skupina D','Drugouvrščeni Skupina D','D 2','Д 2','D 2','D 2','D 2','D 2','Drugoplasirani grupe D','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('45','Second Group E','Zweiter Gruppe E','E2','E2','E2','E2','E2','E2','E2','E2','E2','E2','E2','E2','name_et','Toinen lohkosta E','2ος Ομίλου E','E 2','E 2','E 2','2. místo skupina E','Drugouvrščeni Skupina E','E 2','E 2','E 2','E 2','E 2','E 2','Drugoplasirani grupe E','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('46','Second Group F','Zweiter Gruppe F','F2','F2','F2','F2','F2','F2','F2','F2','F2','F2','F2','F2','name_et','Toinen lohkosta F','2ος Ομίλου ΣΤ','F 2','F 2','F 2','2. místo skupina F','Drugouvrščeni Skupina F','F 2','Ф 2','F 2','F 2','F 2','F 2','Drugoplasirani grupe F','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('47','Second Group G','Zweiter Gruppe G','G2','G2','G2','G2','G2','G2','G2','G2','G2','G2','G2','G2','name_et','Toinen lohkosta G','2ος Ομίλου Ζ','G 2','G 2','G 2','2. místo skupina G','Drugouvrščeni Skupina G','G 2','Г 2','G 2','G 2','G 2','G 2','Drugoplasirani grupe G','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('48','Second Group H','Zweiter Gruppe H','H2','H2','H2','H2','H2','H2','H2','H2','H2','H2','H2','H2','name_et','Toinen lohkosta H','2ος Ομίλου H','H 2','H 2','H 2','2. místo skupina H','Drugouvrščeni Skupina H','H 2','Х  2','H 2','H 2','H 2','H 2','Drugoplasirani grupe H','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		// Rows 49 to 56 are winner slots for the round of sixteen. Here _id equals the number in
		// the English label, so row 49 is labelled Winner 49. The German label counts the round
		// from 1, as in Sieger Achtelfinale 1.
		database.execSQL(INSERT_INTO + "('49','Winner 49','Sieger Achtelfinale 1','Gagnant Huitièmes de finale 1','Vincitori Ottavi di finale 1','Ganador Octavos de final 1','Zwycięzca 1/8 finału 1','Vencedor Oitavas de final 1','Vinder Ottendedelsfinaler 1','Winnaar Achtste finale 1','Kazanan Son 16 turu 1','Vinnare Åttondelsfinaler 1','Vinneren 8-delsfinale 1','победитель 1/8 финала 1','胜利者 十六強 1','name_et','Voittaja ottelusta 49','Νικητής 49ου Αγώνα','sigurvegari leiks 49','W 49','W 49','Vítěz utkání 49','Zmagovalec Tekma 49','W 49','W 49','W 49','W 49','W 49','W 49','Pobjednik utakmice 49','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('50','Winner 50','Sieger Achtelfinale 2','Gagnant Huitièmes de finale 2','Vincitori Ottavi di finale 2','Ganador Octavos de final 2','Zwycięzca 1/8 finału 2','Vencedor Oitavas de final 2','Vinder Ottendedelsfinaler 2','Winnaar Achtste finale 2','Kazanan Son 16 turu 2','Vinnare Åttondelsfinaler 2','Vinneren 8-delsfinale 2','победитель 1/8 финала 2','胜利者 十六強 2','name_et','Voittaja ottelusta 50','Νικητής 50ου Αγώνα','sigurvegari leiks 50','W 50','W 50','Vítěz utkání 50','Zmagovalec Tekma 50','W 50','W 50','W 50','W 50','W 50','W 50','Pobjednik utakmice 50','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('51','Winner 51','Sieger Achtelfinale 3','Gagnant Huitièmes de finale 3','Vincitori Ottavi di finale 3','Ganador Octavos de final 3','Zwycięzca 1/8 finału 3','Vencedor Oitavas de final 3','Vinder Ottendedelsfinaler 3','Winnaar Achtste finale 3','Kazanan Son 16 turu 3','Vinnare Åttondelsfinaler 3','Vinneren 8-delsfinale 3','победитель 1/8 финала 3','胜利者 十六強 3','name_et','Voittaja ottelusta 51','Νικητής 51ου Αγώνα','sigurvegari leiks 51','W 51','W 51','Vítěz utkání 51','Zmagovalec Tekma 51','W 51','W 51','W 51','W 51','W 51','W 51','Pobjednik utakmice 51','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('52','Winner 52','Sieger Achtelfinale 4','Gagnant Huitièmes de finale 4','Vincitori Ottavi di finale 4','Ganador Octavos de final 4','Zwycięzca 1/8 finału 4','Vencedor Oitavas de final 4','Vinder Ottendedelsfinaler 4','Winnaar Achtste finale 4','Kazanan Son 16 turu 4','Vinnare Åttondelsfinaler 4','Vinneren 8-delsfinale 4','победитель 1/8 финала 4','胜利者 十六強 4','name_et','Voittaja ottelusta 52','Νικητής 52ου Αγώνα','sigurvegari leiks 52','W 52','W 52','Vítěz utkání 52','Zmagovalec Tekma 52','W 52','W 52','W 52','W 52','W 52','W 52','Pobjednik utakmice 52','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('53','Winner 53','Sieger Achtelfinale 5','Gagnant Huitièmes de finale 5','Vincitori Ottavi di finale 5','Ganador Octavos de final 5','Zwycięzca 1/8 finału 5','Vencedor Oitavas de final 5','Vinder Ottendedelsfinaler 5','Winnaar Achtste finale 5','Kazanan Son 16 turu 5','Vinnare Åttondelsfinaler 5','Vinneren 8-delsfinale 5','победитель 1/8 финала 5','胜利者 十六強 5','name_et','Voittaja ottelusta 53','Νικητής 53ου Αγώνα','sigurvegari leiks 53','W 53','W 53','Vítěz utkání 53','Zmagovalec Tekma 53','W 53','W 53','W 53','W 53','W 53','W 53','Pobjednik utakmice 53','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('54','Winner 54','Sieger Achtelfinale 6','Gagnant Huitièmes de finale 6','Vincitori Ottavi di finale 6','Ganador Octavos de final 6','Zwycięzca 1/8 finału 6','Vencedor Oitavas de final 6','Vinder Ottendedelsfinaler 6','Winnaar Achtste finale 6','Kazanan Son 16 turu 6','Vinnare Åttondelsfinaler 6','Vinneren 8-delsfinale 6','победитель 1/8 финала 6','胜利者 十六強 6','name_et','Voittaja ottelusta 54','Νικητής 54ου Αγώνα','sigurvegari leiks 54','W 54','W 54','Vítěz utkání 54','Zmagovalec Tekma 54','W 54','W 54','W 54','W 54','W 54','W 54','Pobjednik utakmice 54','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('55','Winner 55','Sieger Achtelfinale 7','Gagnant Huitièmes de finale 7','Vincitori Ottavi di finale 7','Ganador Octavos de final 7','Zwycięzca 1/8 finału 7','Vencedor Oitavas de final 7','Vinder Ottendedelsfinaler 7','Winnaar Achtste finale 7','Kazanan Son 16 turu 7','Vinnare Åttondelsfinaler 7','Vinneren 8-delsfinale 7','победитель 1/8 финала 7','胜利者 十六強 7','name_et','Voittaja ottelusta 55','Νικητής 55ου Αγώνα','sigurvegari leiks 55','W 55','W 55','Vítěz utkání 55','Zmagovalec Tekma 55','W 55','W 55','W 55','W 55','W 55','W 55','Pobjednik utakmice 55','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('56','Winner 56','Sieger Achtelfinale 8','Gagnant Huitièmes de finale 8','Vincitori Ottavi di finale 8','Ganador Octavos de final 8','Zwycięzca 1/8 finału 8','Vencedor Oitavas de final 8','Vinder Ottendedelsfinaler 8','Winnaar Achtste finale 8','Kazanan Son 16 turu 8','Vinnare Åttondelsfinaler 8','Vinneren 8-delsfinale 8','победитель 1/8 финала 8','胜利者 十六強 8','name_et','Voittaja ottelusta 56','Νικητής 56ου Αγώνα','sigurvegari leiks 56','W 56','W 56','Vítěz utkání 56','Zmagovalec Tekma 56','W 56','W 56','W 56','W 56','W 56','W 56','Pobjednik utakmice 56','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		// Rows 57 to 60 are quarter-final winner slots. _id still matches the label number, so
		// Winner 57 is _id 57, and the German label counts from 1 again.
		database.execSQL(INSERT_INTO + "('57','Winner 57','Sieger Viertelfinale 1','Gagnant Quarts de finale 1','Vincitori Quarti di finale 1','Ganador Cuartos de final 1','Zwycięzca Ćwierćfinału 1','Vencedor Quartas de final 1','Vinder Kvartfinaler 1','Winnaar Kwartfinale 1','Kazanan Çeyrek finaller 1','Vinnare Kvartsfinaler 1','Vinneren Kvartfinale 1','победитель Четвертьфиналы 1','胜利者 半準決賽 1','name_et','Voittaja ottelusta 57','Νικητής 57ου Αγώνα','sigurvegari leiks 57','W 57','W 57','Vítěz utkání 57','Zmagovalec Tekma 57','W 57','W 57','W 57','W 57','W 57','W 57','Pobjednik utakmice 57','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('58','Winner 58','Sieger Viertelfinale 2','Gagnant Quarts de finale 2','Vincitori Quarti di finale 2','Ganador Cuartos de final 2','Zwycięzca Ćwierćfinału 2','Vencedor Quartas de final 2','Vinder Kvartfinaler 2','Winnaar Kwartfinale 2','Kazanan Çeyrek finaller 2','Vinnare Kvartsfinaler 2','Vinneren Kvartfinale 2','победитель Четвертьфиналы 2','胜利者 半準決賽 2','name_et','Voittaja ottelusta 58','Νικητής 58ου Αγώνα','sigurvegari leiks 58','W 58','W 58','Vítěz utkání 58','Zmagovalec Tekma 58','W 58','W 58','W 58','W 58','W 58','W 58','Pobjednik utakmice 58','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('59','Winner 59','Sieger Viertelfinale 3','Gagnant Quarts de finale 3','Vincitori Quarti di finale 3','Ganador Cuartos de final 3','Zwycięzca Ćwierćfinału 3','Vencedor Quartas de final 3','Vinder Kvartfinaler 3','Winnaar Kwartfinale 3','Kazanan Çeyrek finaller 3','Vinnare Kvartsfinaler 3','Vinneren Kvartfinale 3','победитель Четвертьфиналы 3','胜利者 半準決賽 3','name_et','Voittaja ottelusta 59','Νικητής 59ου Αγώνα','sigurvegari leiks 59','W 59','W 59','Vítěz utkání 59','Zmagovalec Tekma 59','W 59','W 59','W 59','W 59','W 59','W 59','Pobjednik utakmice 59','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('60','Winner 60','Sieger Viertelfinale 4','Gagnant Quarts de finale 4','Vincitori Quarti di finale 4','Ganador Cuartos de final 4','Zwycięzca Ćwierćfinału 4','Vencedor Quartas de final 4','Vinder Kvartfinaler 4','Winnaar Kwartfinale 4','Kazanan Çeyrek finaller 4','Vinnare Kvartsfinaler 4','Vinneren Kvartfinale 4','победитель Четвертьфиналы 4','胜利者 半準決賽 4','name_et','Voittaja ottelusta 60','Νικητής 60ου Αγώνα','sigurvegari leiks 60','W 60','W 60','Vítěz utkání 60','Zmagovalec Tekma 60','W 60','W 60','W 60','W 60','W 60','W 60','Pobjednik utakmice 60','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		// From this row on, _id and the label number differ. _id 61 and 62 hold the two semi-final
		// losers, labelled Loser 61 and Loser 62. _id 63 and 64 hold the winners, labelled Winner
		// 61 and Winner 62.
		database.execSQL(INSERT_INTO + "('61','Loser 61','Verlierer Halbfinale 1','Perdant Demi-finales 1','Perdente Semifinali 1','Perdedor Semifinales 1','Przegrany Półfinału 1','Perdedor Semifinais 1','Taber Semifinaler 1','Verliezer Halve finale 1','Mağlup Yarı finaller 1','Förlorare Semifinaler 1','Taperen Semifinale 1','неудачник Полуфиналы 1','失败者 準決賽 1','name_et','Häviäjä ottelusta 61','Ηττημένος 61ου Αγώνα','tapari leiks 61','L 61','L 61','Poražený z utkání 61','Poraženec Tekma 61','L 61','L 61','L 61','L 61','L 61','L 61','Poraženi utakmice 61','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		database.execSQL(INSERT_INTO + "('62','Loser 62','Verlierer Halbfinale 2','Perdant Demi-finales 2','Perdente Semifinali 2','Perdedor Semifinales 2','Przegrany Półfinału 2','Perdedor Semifinais 2','Taber Semifinaler 2','Verliezer Halve finale 2','Mağlup Yarı finaller 2','Förlorare Semifinaler 2','Taperen Semifinale 2','неудачник Полуфиналы 2','失败者 準決賽 2','name_et','Häviäjä ottelusta 62','Ηττημένος 62ου Αγώνα','tapari leiks 62','L 62','L 62','Poražený z utkání 62','Poraženec Tekma 62','L 62','L 62','L 62','L 62','L 62','L 62','Poraženi utakmice 62','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		// Winner 61 sits at _id 63, two rows after Loser 61. Code that fetches this slot by _id
		// must use 63, not the 61 in its label.
		database.execSQL(INSERT_INTO + "('63','Winner 61','Sieger Halbfinale 1','Gagnant Demi-finales 1','Vincitori Semifinali 1','Ganador Semifinales 1','Zwycięzca Półfinału 1','Vencedor Semifinais 1','Vinder Semifinaler 1','Winnaar Halve finale 1','Kazanan Yarı finaller 1','Vinnare Semifinaler 1','Vinneren Semifinale 1','победитель Полуфиналы 1','胜利者 準決賽 1','name_et','Voittaja ottelusta 61','Νικητής 61ου Αγώνα','sigurvegari leiks 61','W 61','W 61','Vítěz utkání 61','Zmagovalec Tekma 61','W 61','W 61','W 61','W 61','W 61','W 61','Pobjednik utakmice 61','0','0','no_team',null,null,null,null,'0','1','fla_no');");
		// Last seed row. After it the table holds exactly 64 rows, with _id values 1 to 64 and no
		// gaps.
		database.execSQL(INSERT_INTO + "('64','Winner 62','Sieger Halbfinale 2','Gagnant Demi-finales 2','Vincitori Semifinali 2','Ganador Semifinales 2','Zwycięzca Półfinału 2','Vencedor Semifinais 2','Vinder Semifinaler 2','Winnaar Halve finale 2','Kazanan Yarı finaller 2','Vinnare Semifinaler 2','Vinneren Semifinale 2','победитель Полуфиналы 2','胜利者 準決賽 2','name_et','Voittaja ottelusta 62','Νικητής 62ου Αγώνα','sigurvegari leiks 62','W 62','W 62','Vítěz utkání 62','Zmagovalec Tekma 62','W 62','W 62','W 62','W 62','W 62','W 62','Pobjednik utakmice 62','0','0','no_team',null,null,null,null,'0','1','fla_no');");

	}

	/**
	 * Uses the two version numbers only in the log message. Any call drops team_comp and rebuilds
	 * it from the seed data, whatever versions are passed. Every row changed since creation
	 * therefore goes back to its seeded values.
	 */
	public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		// Logs at warning level with the class name as the tag, before anything is dropped, so the
		// message appears even if the rebuild then fails.
		Log.w(TeamCompTable.class.getName(),
				"Upgrading databse from version " + oldVersion + " to "
						+ newVersion + ", which will destroy all old data");
		// IF EXISTS lets this run when the table is absent. Dropping first is needed because the
		// CREATE in onCreate has no IF NOT EXISTS and would throw on an existing table.
		database.execSQL("DROP TABLE IF EXISTS " + TABLE_TEAM);
		// Reuses the same CREATE and 64 INSERTs, so an upgraded database and a freshly created one
		// end with identical rows.
		onCreate(database);
	}

	/**
	 * Shared prefix that names all 40 columns and ends with VALUES and a space, so each call
	 * appends exactly one tuple. Every tuple's value order must follow this list. It is declared
	 * after onCreate, which does not matter: it is a compile-time constant, and onCreate cannot
	 * run before the class is initialised.
	 */
	private static final String INSERT_INTO = "INSERT INTO " + TABLE_TEAM + " (" + TEAM_ID + ", " + TEAM_PLACEHOLDER + ", " +TEAM_PLACEHOLDER_DE + ", " + TEAM_PLACEHOLDER_FR + ", " +
			TEAM_PLACEHOLDER_IT + ", " + TEAM_PLACEHOLDER_ES + ", " + TEAM_PLACEHOLDER_PL + ", " + TEAM_PLACEHOLDER_PT + ", " + TEAM_PLACEHOLDER_DA + ", " + TEAM_PLACEHOLDER_NL + ", " +
			TEAM_PLACEHOLDER_TR + ", " + TEAM_PLACEHOLDER_SV + ", " + TEAM_PLACEHOLDER_NO + ", " + TEAM_PLACEHOLDER_RU + ", " + TEAM_PLACEHOLDER_CH + ", " +
			TEAM_PLACEHOLDER_ET + ", " + TEAM_PLACEHOLDER_FI + ", " + TEAM_PLACEHOLDER_EL + ", " + TEAM_PLACEHOLDER_IS + ", " + TEAM_PLACEHOLDER_HR + ", " +
			TEAM_PLACEHOLDER_UK + ", " + TEAM_PLACEHOLDER_CS + ", " + TEAM_PLACEHOLDER_SL + ", " + TEAM_PLACEHOLDER_SK + ", " + TEAM_PLACEHOLDER_SR + ", " +
			TEAM_PLACEHOLDER_RO + ", " + TEAM_PLACEHOLDER_LV + ", " + TEAM_PLACEHOLDER_HU + ", " + TEAM_PLACEHOLDER_LT + ", " + TEAM_PLACEHOLDER_BS + ", " +
			TEAM_SHOW_TEAM + ", " + TEAM_TEAM_ID + ", " + TEAM_NAME + ", " + TEAM_SHORTNAME + " , " + TEAM_NAME_DE + ", " + TEAM_SHORTNAME_DE + ", " +
			TEAM_FIFA_CODE + ", " + TEAM_GROUPS + ", " + TEAM_COACH_ID + ", " + TEAM_FLAG + ") VALUES ";


}
