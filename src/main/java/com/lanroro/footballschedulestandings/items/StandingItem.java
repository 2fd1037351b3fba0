/*
 * Binds one team's line of a group table to a row_group view, either newly inflated or reused, and
 * acts as an Item whose view type tells MainListAdapter which layout it uses. Values are fixed at
 * construction. getView writes rank, flag, name and the numeric columns, then sets the row
 * background from the rank.
 */
package com.lanroro.footballschedulestandings.items;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanroro.footballschedulestandings.R;
import com.lanroro.footballschedulestandings.adapter.MainListAdapter;

public class StandingItem implements Item {

    private final int _id;
    private final int rank;
    private final int rank_fifa;
    private final int rank_live;
    private final int played;
    private final int scored_goals;
    private final int goals_against;
    private final int difference;
    private final int points;
    private final String groups;
    private final int flag;
    private final String name;
    private final int status_id;

    /**
     * Stores every value as given without checks; difference is taken as passed, not computed from
     * the two goal counts.
     */
    public StandingItem(int _id, int rank, int rank_fifa, int rank_live, int played, int scored_goals,
                        int goals_against, int difference, int points, String groups, int flag, String name, int status_id) {
        this._id = _id;
        this.rank = rank;
        this.rank_fifa = rank_fifa;
        this.rank_live = rank_live;
        this.played = played;
        this.scored_goals = scored_goals;
        this.goals_against = goals_against;
        this.difference = difference;
        this.points = points;
        this.groups = groups;
        this.flag = flag;
        this.name = name;
        this.status_id = status_id;
    }

    @Override
    public int getViewType(){
        // The ordinal lets the adapter keep standing rows apart from the other item kinds it
        // lists.
        return MainListAdapter.RowType.STANDING_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView){

        View view;

        // row_group is inflated only when no row can be reused; otherwise every text below
        // overwrites the reused row's content.
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_group, null);

        } else {
            view = convertView;
        }

        LinearLayout rg_layout = (LinearLayout) view.findViewById(R.id.rg_layout);
        TextView txt_ranking = (TextView) view.findViewById(R.id.rg_ranking);
        ImageView img_flag = (ImageView) view.findViewById(R.id.rg_flag);
        TextView txt_team = (TextView) view.findViewById(R.id.rg_country);
        TextView txt_played = (TextView) view.findViewById(R.id.rg_games);
        TextView txt_scored_goals = (TextView) view.findViewById(R.id.rg_goals_shot);
        TextView txt_goals_against = (TextView) view.findViewById(R.id.rg_goals_taken);
        TextView txt_difference = (TextView) view.findViewById(R.id.rg_difference);
        TextView txt_points = (TextView) view.findViewById(R.id.rg_points);

        // Rank gets a trailing dot, so 3 becomes "3.". Each int passes through String.valueOf
        // because an int handed to setText is read as a string resource id.
        txt_ranking.setText(String.valueOf(this.rank) + ".");
        // flag is a drawable resource id, shown directly in the image view.
        img_flag.setImageResource(flag);
        txt_team.setText(name);
        txt_played.setText(String.valueOf(this.played));
        txt_scored_goals.setText(String.valueOf(this.scored_goals));
        txt_goals_against.setText(String.valueOf(this.goals_against));
        txt_difference.setText(String.valueOf(this.difference));
        txt_points.setText(String.valueOf(this.points));

        // Only ranks 1 and 2 get the light grey background. Other ranks clear it, so a recycled
        // row does not keep the one it had before.
        if ((rank == 1) | (rank == 2)) {
            rg_layout.setBackgroundColor(Color.parseColor("#f6f6f6"));
        } else {
            rg_layout.setBackground(null);
        }

        return view;
    }
}
