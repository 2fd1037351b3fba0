/*
 * Binds one match to a schedule list row, reusing a recycled row view when the list passes one in.
 * getView reads the device language on each call and picks one of two formats: German ("de") or
 * any other language. The stored kickoff string is parsed as London time and re-expressed in the
 * device time zone, and the calendar fields of that result fill the date and time views. The group
 * label, score colours and extra-time label are each chosen from the integer codes given to the
 * constructor.
 */
package com.lanroro.footballschedulestandings.items;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanroro.footballschedulestandings.App;
import com.lanroro.footballschedulestandings.R;
import com.lanroro.footballschedulestandings.adapter.MainListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class GroupScheduleItem implements Item {

    private final int _id;
    private final int gruppe_id;
    /**
     * Must match "yyyy-MM-dd HH:mm:ss". If it does not parse, the ParseException is caught and the
     * date and time views keep whatever text the reused view already held.
     */
    private final String matchdatetime;
    private final String runde; // round
    /**
     * A null value selects the time format that appends the round name. Any non-null value selects
     * the plain padded time.
     */
    private final String gruppe;
    private final String stadium;
    private final String matchday;
    private final String home_team;
    private final String away_team;
    private final int home_goals;
    private final int away_goals;
    /**
     * 1 blanks the score and greys it, 2 colours it red, 3 greys it. Other values set no colour,
     * so a reused view keeps its earlier colour.
     */
    private final int matchstatus;
    private TextView txt_home_team;
    private String lay_schedule_id;
    /**
     * 1 hides the end-of-match label, 2 shows the extra-time text, 3 shows the penalties text.
     * Other values leave the label as the reused view had it.
     */
    private final int matchend;
    private String location;
    /**
     * Drawable resource ids passed straight to setImageResource.
     */
    private final int home_flag;
    private final int away_flag;

    /**
     * The parameter order differs from the field order: gruppe_id comes between gruppe and
     * home_team, and each goal count follows its own team name.
     */
    public GroupScheduleItem(int _id, String matchdatetime, String runde, String gruppe, int gruppe_id, String home_team, int home_goals, String away_team, int away_goals, String matchday, String stadium, int matchend, int matchstatus, int home_flag, int away_flag) {
        this._id = _id;
        this.matchdatetime = matchdatetime;
        this.runde = runde;
        this.gruppe = gruppe;
        this.home_goals = home_goals;
        this.away_goals = away_goals;
        this.home_team = home_team;
        this.away_team = away_team;
        this.matchday = matchday;
        this.stadium = stadium;
        this.matchstatus = matchstatus;
        this.matchend = matchend;
        this.home_flag = home_flag;
        this.away_flag = away_flag;
        this.gruppe_id = gruppe_id;
    }

    @Override
    public int getViewType() {
        // Every instance reports the ordinal of SCHEDULE_ITEM, so all such rows share one view
        // type.
        return MainListAdapter.RowType.SCHEDULE_ITEM.ordinal();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public View getView(LayoutInflater inflater, View convertView) {
        View view;

        // A view is inflated only when none is passed in. A reused view still carries the previous
        // row's text, colours and visibility, so anything not set below stays as it was.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_schedule, null);
        } else {
            view = convertView;
        }

        Locale locale = Locale.getDefault();
        // Read on every bind, so a language change shows up the next time a row is bound.
        location = locale.getLanguage();

        txt_home_team = (TextView) view.findViewById(R.id.r_schedule_hometeam);
        TextView txt_away_team = (TextView) view.findViewById(R.id.r_schedule_awayteam);

        TextView txt_weekday = (TextView) view.findViewById(R.id.r_weekday);
        TextView txt_matchdate = (TextView) view.findViewById(R.id.r_schedule_date);
        TextView txt_matchtime = (TextView) view.findViewById(R.id.r_schedule_time);
        TextView txt_gruppe = (TextView) view.findViewById(R.id.r_schedule_id);
        TextView txt_home_goals = (TextView) view.findViewById(R.id.r_schedule_homegoals);
        TextView txt_away_goals = (TextView) view.findViewById(R.id.r_schedule_awaygoals);
        TextView txt_divider = (TextView) view.findViewById(R.id.r_divider);
        TextView txt_kindofend = (TextView) view.findViewById(R.id.r_schedule_kindofend);

        ImageView homeflag = (ImageView) view.findViewById(R.id.flag_home);
        ImageView awayflag = (ImageView) view.findViewById(R.id.flag_away);

        LinearLayout lay_schedule_id = (LinearLayout) view.findViewById(R.id.lay_schedule_id);

        // Hidden on every bind, whatever the match data.
        lay_schedule_id.setVisibility(View.GONE);

        if (location.equals("de")) {
            txt_divider.setText(":");
        } else {
            txt_divider.setText("-");
        }

        // Ids 1 to 8 map to the letters A to H. Any other id falls through to the matchday code,
        // which German shows as is. Other languages translate the AF, VF and HF codes to LS, QF
        // and SF. For example, id 0 with "VF2" shows "VF2" in German and "QF2" otherwise. Unlisted
        // codes are shown unchanged.
        if (gruppe_id == 1) {
            txt_gruppe.setText("A");
        } else if (gruppe_id == 2) {
            txt_gruppe.setText("B");
        } else if (gruppe_id == 3) {
            txt_gruppe.setText("C");
        } else if (gruppe_id == 4) {
            txt_gruppe.setText("D");
        } else if (gruppe_id == 5) {
            txt_gruppe.setText("E");
        } else if (gruppe_id == 6) {
            txt_gruppe.setText("F");
        } else if (gruppe_id == 7) {
            txt_gruppe.setText("G");
        } else if (gruppe_id == 8) {
            txt_gruppe.setText("H");
        } else if (location.equals("de")) {
            txt_gruppe.setText(matchday);
        } else if (matchday.equals("AF1")) {
            txt_gruppe.setText("LS1");
        } else if (matchday.equals("AF2")) {
            txt_gruppe.setText("LS2");
        } else if (matchday.equals("AF3")) {
            txt_gruppe.setText("LS3");
        } else if (matchday.equals("AF4")) {
            txt_gruppe.setText("LS4");
        } else if (matchday.equals("AF5")) {
            txt_gruppe.setText("LS5");
        } else if (matchday.equals("AF6")) {
            txt_gruppe.setText("LS6");
        } else if (matchday.equals("AF7")) {
            txt_gruppe.setText("LS7");
        } else if (matchday.equals("AF8")) {
            txt_gruppe.setText("LS8");
        } else if (matchday.equals("VF1")) {
            txt_gruppe.setText("QF1");
        } else if (matchday.equals("VF2")) {
            txt_gruppe.setText("QF2");
        } else if (matchday.equals("VF3")) {
            txt_gruppe.setText("QF3");
        } else if (matchday.equals("VF4")) {
            txt_gruppe.setText("QF4");
        } else if (matchday.equals("HF1")) {
            txt_gruppe.setText("SF1");
        } else if (matchday.equals("HF2")) {
            txt_gruppe.setText("SF2");
        } else {
            txt_gruppe.setText(matchday);
        }

        // Written before the status checks so that status 1 can replace these numbers with blanks.
        txt_home_goals.setText(String.valueOf(home_goals));
        txt_away_goals.setText(String.valueOf(away_goals));

        if (matchstatus == 2) {
            txt_home_goals.setTextColor(Color.RED);
            txt_divider.setTextColor(Color.RED);
            txt_away_goals.setTextColor(Color.RED);
        }

        // For a match with status 1, the score is replaced by "-" in German and by empty text
        // otherwise.
        if (matchstatus == 1) {
            txt_home_goals.setTextColor(Color.parseColor("#444444"));
            txt_divider.setTextColor(Color.parseColor("#444444"));
            txt_away_goals.setTextColor(Color.parseColor("#444444"));
            if (this.location.equals("de")) {
                txt_home_goals.setText("-");
                txt_away_goals.setText("-");
            } else {
                txt_home_goals.setText("");
                txt_away_goals.setText("");
            }
        }

        // Status 3 keeps the numbers and only greys them.
        if (matchstatus == 3) {
            txt_home_goals.setTextColor(Color.parseColor("#444444"));
            txt_divider.setTextColor(Color.parseColor("#444444"));
            txt_away_goals.setTextColor(Color.parseColor("#444444"));
        }

        txt_home_team.setText(home_team);
        txt_away_team.setText(away_team);

        // The German format adds a weekday, writes the date as day.month.year and adds " Uhr"
        // after the time. The other branch has no weekday and writes year-month-day.
        if (location.equals("de")) {

            SimpleDateFormat osdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                // kickoff times are stored as London time; convert to the device time zone
                TimeZone timezoneLondon = TimeZone.getTimeZone("Europe/London");
                SimpleDateFormat sdfLondon = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                sdfLondon.setTimeZone(timezoneLondon);
                Date dateLondon = sdfLondon.parse(matchdatetime);

                // Formatting the London instant in the default zone yields device wall-clock time.
                // For example, 16:00 London summer time becomes 17:00 on a device set to Berlin
                // time.
                SimpleDateFormat sdfIndia = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                TimeZone currentTimeZone = TimeZone.getDefault();
                sdfIndia.setTimeZone(currentTimeZone);
                String datewhenreach = sdfIndia.format(dateLondon);

                SimpleDateFormat sdfUTC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                TimeZone currentUTCTimeZone = TimeZone.getTimeZone("UTC");
                sdfUTC.setTimeZone(currentUTCTimeZone);
                Date dateUTC = sdfUTC.parse(matchdatetime);

                SimpleDateFormat sdfGermany = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                TimeZone currentGermanyTimeZone = TimeZone.getTimeZone("Europe/London");
                sdfGermany.setTimeZone(currentGermanyTimeZone);
                Date dateGermany = sdfIndia.parse(matchdatetime);

                osdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                // Re-parsed with a default-zone format, so the Calendar below, also in the default
                // zone, reads back the converted wall-clock fields.
                Date newDate = osdf.parse(datewhenreach);

                Calendar cal = Calendar.getInstance();
                cal.setTime(newDate);

                int mDay = cal.get(Calendar.DAY_OF_MONTH);
                int mYear = cal.get(Calendar.YEAR);
                int mMonth = cal.get(Calendar.MONTH);
                int mMinute = cal.get(Calendar.MINUTE);
                int mHour = cal.get(Calendar.HOUR_OF_DAY);
                // Calendar numbers the days from 1 for Sunday to 7 for Saturday, and the checks
                // below map each number to a short name resource.
                int mweekday = cal.get(Calendar.DAY_OF_WEEK);

                String weekday = "";

                if (mweekday == 1) {
                    weekday = App.getContext().getResources().getString(R.string.short_sunday);
                }

                if (mweekday == 2) {
                    weekday = App.getContext().getResources().getString(R.string.short_monday);
                }

                if (mweekday == 3) {
                    weekday = App.getContext().getResources().getString(R.string.short_tuesday);
                }

                if (mweekday == 4) {
                    weekday = App.getContext().getResources().getString(R.string.short_wednesday);
                }

                if (mweekday == 5) {
                    weekday = App.getContext().getResources().getString(R.string.short_thursday);
                }

                if (mweekday == 6) {
                    weekday = App.getContext().getResources().getString(R.string.short_friday);
                }

                if (mweekday == 7) {
                    weekday = App.getContext().getResources().getString(R.string.short_saturday);
                }

                txt_weekday.setText(weekday);

                // Calendar.MONTH is zero-based, so 1 is added. The test mMonth < 9 pads months 1
                // to 9: day 5 with MONTH 8 gives "05.09." followed by the year, while MONTH 9
                // gives an unpadded "10".
                txt_matchdate.setText((mDay < 10 ? "0" + mDay : mDay) + "." + (mMonth < 9 ? "0" + (mMonth + 1) : (mMonth + 1)) + "." + mYear);

                String minute = (mMinute < 10 ? "0" : "") + mMinute;
                String hour = Integer.toString(mHour);
                // Only the minute is padded, so hour 9 and minute 5 give "9:05"; the padded hour
                // is used only when gruppe is set.
                String matchtime = hour + ":" + minute;

                // Group matches show a padded time such as "09:05 Uhr"; without a group the
                // time with an unpadded hour is followed by the round name.
                if (gruppe != null) {
                    txt_matchtime.setText( (mHour < 10 ? "0" + mHour : mHour) + ":" + (mMinute < 10 ? "0" + mMinute : mMinute) + " Uhr");
                } else {
                    txt_matchtime.setText(matchtime + " Uhr, " + runde);
                }

            } catch (ParseException e) {
                // The stack trace is printed and the date and time views are left unchanged.
                e.printStackTrace();
            }
        } else {

            // Same time-zone conversion as the German branch. Only the date and time layout
            // differs, and no weekday is written.
            SimpleDateFormat osdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                // kickoff times are stored as London time; convert to the device time zone
                TimeZone timezoneLondon = TimeZone.getTimeZone("Europe/London");
                SimpleDateFormat sdfLondon = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                sdfLondon.setTimeZone(timezoneLondon);
                Date dateLondon = sdfLondon.parse(matchdatetime);

                SimpleDateFormat sdfIndia = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                TimeZone currentTimeZone = TimeZone.getDefault();
                sdfIndia.setTimeZone(currentTimeZone);
                String datewhenreach = sdfIndia.format(dateLondon);

                SimpleDateFormat sdfUTC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                TimeZone currentUTCTimeZone = TimeZone.getTimeZone("UTC");
                sdfUTC.setTimeZone(currentUTCTimeZone);
                Date dateUTC = sdfUTC.parse(matchdatetime);

                SimpleDateFormat sdfGermany = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                TimeZone currentGermanyTimeZone = TimeZone.getTimeZone("Europe/London");
                sdfGermany.setTimeZone(currentGermanyTimeZone);
                Date dateGermany = sdfIndia.parse(matchdatetime);

                osdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                Date newDate = osdf.parse(datewhenreach);

                Calendar cal = Calendar.getInstance();
                cal.setTime(newDate);

                int mDay = cal.get(Calendar.DAY_OF_MONTH);
                int mYear = cal.get(Calendar.YEAR);
                int mMonth = cal.get(Calendar.MONTH);
                int mMinute = cal.get(Calendar.MINUTE);
                int mHour = cal.get(Calendar.HOUR_OF_DAY);

                // Built by hand as year-month-day with zero padding. MONTH 0 and day 7 give
                // "-01-07" after the year.
                txt_matchdate.setText(mYear + "-" + (mMonth < 9 ? "0" + (mMonth + 1) : (mMonth + 1)) + "-" + (mDay < 10 ? "0" + mDay : mDay));

                String minute = (mMinute < 10 ? "0" : "") + mMinute;
                String hour = Integer.toString(mHour);
                String matchtime = hour + ":" + minute;

                // With a group the time reads "09:05". Without one the hour is unpadded and the
                // round follows: "9:05, " plus runde.
                if (gruppe != null) {
                    txt_matchtime.setText( (mHour < 10 ? "0" + mHour : mHour) + ":" + (mMinute < 10 ? "0" + mMinute : mMinute) + "");
                } else {
                    txt_matchtime.setText(matchtime + ", " + runde);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        homeflag.setImageResource(home_flag);
        awayflag.setImageResource(away_flag);

        // Only codes 2 and 3 make the label visible, each with text for the current language.
        if (matchend == 1) {
            txt_kindofend.setVisibility(View.GONE);
        }

        if (matchend == 2) {
            if (location.equals("de")) {
                txt_kindofend.setText("n. V.");
            } else {
                txt_kindofend.setText("a.e.t.");
            }
            txt_kindofend.setVisibility(View.VISIBLE);
        }

        if (matchend == 3) {
            if (location.equals("de")) {
                txt_kindofend.setText("n. E.");
            } else {
                txt_kindofend.setText("penalties");
            }
            txt_kindofend.setVisibility(View.VISIBLE);
        }

        return view;
    }

}
