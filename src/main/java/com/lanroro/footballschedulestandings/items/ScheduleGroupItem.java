/*
 * Binds one match of a schedule list to a row_schedule view, either newly inflated or reused, and
 * acts as an Item whose view type tells MainListAdapter which row layout it produces. All match
 * data is fixed at construction. getView reads the device language and fills in the label, score,
 * team names, local kick-off date and time, flags and end-of-match note. The device language
 * decides three things: the score divider, how a missing score and knockout codes are shown, and
 * whether the date carries a year. Kick-off strings are read as London time and shown in the
 * device time zone.
 */
package com.lanroro.footballschedulestandings.items;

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

public class ScheduleGroupItem implements Item {

    private final String runde;
    private final String gruppe;
    private final int home_goals;
    private final int away_goals;
    private final String home_team;
    private final String away_team;
    private final String matchday;
    private final String stadium;
    private final int matchstatus;
    private final int matchend;
    private final int _id;
    private final String matchdatetime;
    /**
     * Overwritten with the device language code at the start of every getView call, so each later
     * branch in that call sees the current setting.
     */
    private String location;
    private final int home_flag;
    private final int away_flag;
    private final int gruppe_id;
    /**
     * Holds the home team TextView of the row this item bound most recently; only getView assigns
     * it.
     */
    private TextView txt_home_team;

    /**
     * Stores each value as given without checks. matchdatetime must be in yyyy-MM-dd HH:mm:ss
     * form, or getView skips the date and time texts.
     */
    public ScheduleGroupItem(int _id, String matchdatetime, String runde, String gruppe,
                             int gruppe_id, String home_team, int home_goals, String away_team, int away_goals, String matchday,
                             String stadium, int matchend, int matchstatus, int home_flag, int away_flag) {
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
    public int getViewType(){
        // The ordinal is the number the adapter uses to tell rows of this layout apart from other
        // item kinds.
        return MainListAdapter.RowType.SCHEDULE_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView){

        View view;

        // A null convertView means no row can be reused, so row_schedule is inflated. Otherwise
        // the texts and colours set below overwrite what the reused row showed.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_schedule, null);

        } else {
            view = convertView;
        }

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.lay_weekday);
        int mDay, mMonth;
        int mYear;
        int mHour;
        int mMinute;
        int dayofweek;
        location = Locale.getDefault().getLanguage();


        txt_home_team    = (TextView) view.findViewById(R.id.r_schedule_hometeam);
        TextView txt_away_team  = (TextView) view.findViewById(R.id.r_schedule_awayteam);
        TextView txt_matchdate  = (TextView) view.findViewById(R.id.r_schedule_date);
        TextView txt_matchtime  = (TextView) view.findViewById(R.id.r_schedule_time);
        TextView txt_gruppe     = (TextView) view.findViewById(R.id.r_schedule_id);
        TextView txt_home_goals = (TextView) view.findViewById(R.id.r_schedule_homegoals);
        TextView txt_away_goals = (TextView) view.findViewById(R.id.r_schedule_awaygoals);
        TextView txt_divider    = (TextView) view.findViewById(R.id.r_divider);
        TextView txt_kindofend  = (TextView) view.findViewById(R.id.r_schedule_kindofend);
        TextView txt_weekday    = (TextView) view.findViewById(R.id.r_weekday);
        ImageView homeflag      = (ImageView) view.findViewById(R.id.flag_home);
        ImageView awayflag      = (ImageView) view.findViewById(R.id.flag_away);

        // German rows separate the two scores with a colon, and every other language uses a dash.
        if(location.equals("de")){
            txt_divider.setText(":");
        } else {
            txt_divider.setText("-");
        }

        // This local shadows the field of the same name and holds the localized word for group,
        // which prefixes the group letter.
        String gruppe = view.getResources().getString(R.string.group);

        // Ids 1 to 8 map to group letters A to H; for example, id 3 gives the group word followed
        // by C. Any other id is labelled from matchday instead.
        if (gruppe_id == 1) {
            txt_gruppe.setText(gruppe + " A");
        }
        else if (gruppe_id == 2) {
            txt_gruppe.setText(gruppe + " B");
        }
        else if (gruppe_id == 3) {
            txt_gruppe.setText(gruppe + " C");
        }
        else if (gruppe_id == 4) {
            txt_gruppe.setText(gruppe + " D");
        }
        else if (gruppe_id == 5) {
            txt_gruppe.setText(gruppe + " E");
        }
        else if (gruppe_id == 6) {
            txt_gruppe.setText(gruppe + " F");
        }
        else if (gruppe_id == 7) {
            txt_gruppe.setText(gruppe + " G");
        }
        else if (gruppe_id == 8) {
            txt_gruppe.setText(gruppe + " H");
        }
        else{

            // German shows the stored code unchanged. Other languages swap the two-letter prefix
            // of known round codes and keep the number, so VF2 becomes QF2 and HF1 becomes SF1.
            // Unknown codes pass through as they are.
            if(location.equals("de")) {
                txt_gruppe.setText(matchday);
            } else {

                if (matchday.equals("AF1")) {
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
                } else if (matchday.equals("VF1")){
                    txt_gruppe.setText("QF1");
                } else if (matchday.equals("VF2")){
                    txt_gruppe.setText("QF2");
                } else if (matchday.equals("VF3")){
                    txt_gruppe.setText("QF3");
                } else if (matchday.equals("VF4")){
                    txt_gruppe.setText("QF4");
                } else if (matchday.equals("HF1")){
                    txt_gruppe.setText("SF1");
                } else if (matchday.equals("HF2")){
                    txt_gruppe.setText("SF2");
                } else {
                    txt_gruppe.setText(matchday);
                }
            }
        }

        // Both scores are written first, and status 1 below may replace them.
        txt_home_goals.setText(String.valueOf(home_goals));
        txt_away_goals.setText(String.valueOf(away_goals));

        // Status 2 paints both goal counts and the divider red, and status 3 below paints them
        // grey.
        if(matchstatus == 2){
            txt_home_goals.setTextColor(Color.RED);
            txt_divider.setTextColor(Color.RED);
            txt_away_goals.setTextColor(Color.RED);
        }

        // Status 1 greys the score and hides the goal numbers. German rows show a dash on each
        // side, while other languages show empty text, so only the divider remains.
        if(matchstatus == 1){
            txt_home_goals.setTextColor(Color.parseColor("#444444"));
            txt_divider.setTextColor(Color.parseColor("#444444"));
            txt_away_goals.setTextColor(Color.parseColor("#444444"));
            if(location.equals("de")) {
                txt_home_goals.setText("-");
                txt_away_goals.setText("-");
            }
            else {
                txt_home_goals.setText("");
                txt_away_goals.setText("");
            }

        }

        if(matchstatus == 3){
            txt_home_goals.setTextColor(Color.parseColor("#444444"));
            txt_divider.setTextColor(Color.parseColor("#444444"));
            txt_away_goals.setTextColor(Color.parseColor("#444444"));
        }

        txt_home_team.setText(home_team);
        txt_away_team.setText(away_team);

        // Language codes de, pl and pt take the else branch, which appends the year to the date.
        // Every other language gets day and month only, and the two branches otherwise run the
        // same conversion.
        if(!location.equals("de") && !location.equals("pl") && !location.equals("pt")){

            SimpleDateFormat format = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");

            try {
                // convert the match time from London time to the device time zone
                TimeZone tzLondon = TimeZone.getTimeZone("Europe/London");
                SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SDF.setTimeZone(tzLondon);

                // Parsing with the London zone turns the wall-clock string into an instant.
                // Formatting it in the device zone and parsing it back gives the same instant, and
                // the Calendar below reads its fields in the default zone. For example, 16:00
                // London summer time (UTC+1) is 15:00 UTC and shows as 17:00 on a device at UTC+2.
                Date date = SDF.parse(matchdatetime);
                SimpleDateFormat SDF2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SDF2.setTimeZone(TimeZone.getDefault());
                String output = SDF2.format(date);
                Date dateAsObj = SDF2.parse(output);

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date1 = dateFormat.parse(matchdatetime);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                TimeZone tz = TimeZone.getTimeZone("Europe/London");
                sdf.setTimeZone(tz);
                Date utc = SDF2.parse(matchdatetime);

                // Calendar.getInstance uses the default zone and locale, so the day, hour and
                // weekday name read below are local values.
                Calendar c = Calendar.getInstance();
                c.setTime(dateAsObj);
                mDay = c.get(Calendar.DATE);
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mMinute = c.get(Calendar.MINUTE);
                mHour = c.get(Calendar.HOUR_OF_DAY);
                dayofweek = c.get(Calendar.DAY_OF_WEEK);
                // The weekday TextView receives the match _id as text, while the weekday name goes
                // into the date text.
                String dateAsString = String.valueOf(_id);
                txt_weekday.setText(dateAsString);
                String mWeek = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                // Day and month are padded to two digits. MONTH is zero-based, so mMonth < 9
                // covers months 1 to 9; for example, mDay 7 and mMonth 5 give the weekday name
                // followed by ", 07.06".
                txt_matchdate.setText(mWeek + ", " + (mDay < 10 ? "0" + mDay : mDay) + "." + (mMonth < 9 ? "0" + (mMonth + 1) : (mMonth + 1)));

                String min = Integer.toString(mMinute);
                String hour = Integer.toString(mHour);

                String matchtime = hour + ":" + min;

                // With the group word present, the time is padded to HH:mm, so hour 9 and minute 5
                // give 09:05. The other branch writes the unpadded 9:5 followed by a comma and
                // runde.
                if (gruppe != null) {
                    txt_matchtime.setText((mHour < 10 ? "0" + mHour : mHour) + ":" + (mMinute < 10 ? "0" + mMinute : mMinute) + ""
                    );
                }
                else{
                    txt_matchtime.setText(matchtime + ", " + runde);
                }
            } catch (ParseException e){
                e.printStackTrace();
            }
        }else {
            SimpleDateFormat format = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");

            try {
                // convert the match time from London time to the device time zone
                TimeZone tzLondon = TimeZone.getTimeZone("Europe/London");
                SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SDF.setTimeZone(tzLondon);

                Date date = SDF.parse(matchdatetime);
                SimpleDateFormat SDF2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SDF2.setTimeZone(TimeZone.getDefault());
                String output = SDF2.format(date);
                Date dateAsObj = SDF2.parse(output);

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date1 = dateFormat.parse(matchdatetime);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                TimeZone tz = TimeZone.getTimeZone("Europe/London");
                sdf.setTimeZone(tz);
                Date utc = SDF2.parse(matchdatetime);

                Calendar c = Calendar.getInstance();
                c.setTime(dateAsObj);
                mDay = c.get(Calendar.DATE);
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mMinute = c.get(Calendar.MINUTE);
                mHour = c.get(Calendar.HOUR_OF_DAY);
                dayofweek = c.get(Calendar.DAY_OF_WEEK);
                String dateAsString = String.valueOf(_id);
                txt_weekday.setText(dateAsString);
                String mWeek = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                // Same text as the shorter branch, followed by a dot and the calendar year.
                txt_matchdate.setText(mWeek + ", " + (mDay < 10 ? "0" + mDay : mDay) + "." + (mMonth < 9 ? "0" + (mMonth + 1) : (mMonth + 1)) + "." + mYear);

                String min = Integer.toString(mMinute);
                String hour = Integer.toString(mHour);

                String matchtime = hour + ":" + min;

                if (gruppe != null) {
                    txt_matchtime.setText((mHour < 10 ? "0" + mHour : mHour) + ":" + (mMinute < 10 ? "0" + mMinute : mMinute));
                }
                else{
                    txt_matchtime.setText(matchtime + ", " + runde);
                }
            } catch (ParseException e){
                e.printStackTrace();
            }
        }

        // home_flag and away_flag are drawable resource ids passed straight to the two image
        // views.
        homeflag.setImageResource(home_flag);
        awayflag.setImageResource(away_flag);

        // matchend 1 hides the end-of-match note. Values 2 and 3 show the verlaengerung or penalty
        // string, read through the App context rather than the row's own resources.
        if(matchend == 1) {
            txt_kindofend.setVisibility(View.GONE);
        }

        if(matchend == 2) {
            txt_kindofend.setText(App.getContext().getResources().getString(R.string.verlaengerung));
            txt_kindofend.setVisibility(View.VISIBLE);
        }

        if(matchend == 3) {
            txt_kindofend.setText(App.getContext().getResources().getString(R.string.penalty));
            txt_kindofend.setVisibility(View.VISIBLE);
        }

        return view;

    }
}
