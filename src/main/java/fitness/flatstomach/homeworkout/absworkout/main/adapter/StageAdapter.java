/*
 * Builds a five-row RecyclerView list from one DayItem: positions 0 to 3 are stage rows and
 * position 4 is a reset row. The two kinds are told apart by the view-type codes 223 and 224,
 * which getItemViewType, onCreateViewHolder and onBindViewHolder must all agree on. Binding a
 * stage row first puts every day cell, connector line and icon back to a default look. It then
 * works out from continuousDays how many of that stage's seven days are done and redraws the cells
 * to match. The day after the finished ones gets a looping animation through the StageView's
 * transientView field. Each stage holder is linked to this adapter once, when it is created.
 */
package fitness.flatstomach.homeworkout.absworkout.main.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.comm.ItemClickAdapter;
import fitness.flatstomach.homeworkout.absworkout.data.model.DayItem;
import fitness.flatstomach.homeworkout.absworkout.main.holder.ResetViewHolder;
import fitness.flatstomach.homeworkout.absworkout.main.holder.StageViewHolder;
import fitness.flatstomach.homeworkout.absworkout.main.widget.StageView;
import fitness.flatstomach.homeworkout.absworkout.util.DisplayUtils;

/**
 * Adapter for the stage list: four seven-day stages followed by one reset row. Each stage's day
 * cells are drawn from dayItem.continuousDays.
 */
public final class StageAdapter extends ItemClickAdapter implements StageViewHolder.OnStageClickListener {
    /**
     * Source of continuousDays, which is read on every stage-row bind to place progress; while it
     * is null getItemCount reports no rows at all.
     */
    private DayItem dayItem;
    /**
     * Handed to each stage row's StageView during bind, but only when non-null; with null the call
     * is skipped, so a reused row keeps whatever listener it was given on an earlier bind.
     */
    private StageView.AnimationFinishListener animationListener;

    /**
     * The row count does not grow with the streak. Once continuousDays reaches 28, j in
     * onBindViewHolder is at least 4, so all four stage rows draw as full and no further rows
     * appear.
     */
    @Override
    public final int getItemCount() {
        if (dayItem == null) {
            return 0;
        }
        // Four stage rows plus one trailing reset row. A null dayItem yields an empty list, so
        // onBindViewHolder never reads dayItem.continuousDays while it is null.
        return 1 + 4;
    }

    /**
     * Positions 0 to 3 map to the stage type 223, and every later position maps to the reset type
     * 224. getItemCount makes position 4 the only such later position.
     */
    @Override
    public final int getItemViewType(int position) {
        return position < 4 ? 223 : 224;
    }

    /**
     * Binds one row by its type. A stage row goes through three steps in order: reset all of its
     * cells to the default look, fill in progress if the row is at or before the current stage,
     * then adjust the connector lines for the first and last rows.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        switch (getItemViewType(position)) {
            case 223:
                // The cast holds because onCreateViewHolder builds a StageViewHolder for every
                // type-223 row.
                StageViewHolder stageViewHolder = (StageViewHolder) viewHolder;

                // RecyclerView reuses holders across positions, so every property the progress
                // branch or the line checks may change is set back here first. Without this, a
                // reused holder could still show another row's crowns, point drawable, line colour
                // or hidden line.
                stageViewHolder.mPoint.setBackgroundResource(R.drawable.circle_while_gradient);
                stageViewHolder.mBottomLine.setVisibility(View.VISIBLE);
                stageViewHolder.mTopLine.setVisibility(View.VISIBLE);
                StageView stageView = stageViewHolder.mStageInfo;
                // Stops any loop animation that an earlier bind left on one of the seven day
                // icons, so that after this bind only the icon chosen below can be animating.
                stageView.sundayIcon.clearAnimation();
                stageView.mondayIcon.clearAnimation();
                stageView.tuesdayIcon.clearAnimation();
                stageView.wednesdayIcon.clearAnimation();
                stageView.thursdayIcon.clearAnimation();
                stageView.fridayIcon.clearAnimation();
                stageView.saturdayIcon.clearAnimation();
                // Cleared so the startAnimation check after the switch only fires if a case sets a
                // new icon. Rows after the current stage, and full stages in case 7, leave it null
                // and so start no animation.
                stageView.transientView = null;
                // Default cell: the day number 1 to 7 in highlightColor on
                // circle_yellow_lignt_gradient, with no icon image. The text colour is only set
                // here and is not changed by any case below.
                stageView.sundayText.setText("1");
                stageView.sundayText.setTextColor(stageView.highlightColor);
                stageView.sundayIcon.setImageDrawable(null);
                stageView.sundayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                stageView.mondayText.setText("2");
                stageView.mondayText.setTextColor(stageView.highlightColor);
                stageView.mondayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                stageView.mondayIcon.setImageDrawable(null);
                stageView.tuesdayText.setText("3");
                stageView.tuesdayText.setTextColor(stageView.highlightColor);
                stageView.tuesdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                stageView.tuesdayIcon.setImageDrawable(null);
                stageView.wednesdayText.setText("4");
                stageView.wednesdayText.setTextColor(stageView.highlightColor);
                stageView.wednesdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                stageView.wednesdayIcon.setImageDrawable(null);
                stageView.thursdayText.setText("5");
                stageView.thursdayText.setTextColor(stageView.highlightColor);
                stageView.thursdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                stageView.thursdayIcon.setImageDrawable(null);
                stageView.fridayText.setText("6");
                stageView.fridayText.setTextColor(stageView.highlightColor);
                stageView.fridayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                stageView.fridayIcon.setImageDrawable(null);
                stageView.saturdayText.setText("7");
                stageView.saturdayText.setTextColor(stageView.highlightColor);
                stageView.saturdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                stageView.saturdayIcon.setImageDrawable(null);
                // Every stage keeps ic_main_cup_b as its finish icon unless it is full; only case
                // 7 switches it to ic_main_cup.
                stageView.finishIcon.setImageResource(R.drawable.ic_main_cup_b);

                // The label comes from the stage_part string resource with position + 1, so row 0
                // shows 1 and row 3 shows 4.
                String stageNameWithPart = DisplayUtils.getString(R.string.stage_part, Integer.valueOf(position + 1));
                stageViewHolder.mStageName.setText(stageNameWithPart);
                if (animationListener != null) {
                    stageViewHolder.mStageInfo.setAnimationFinishListener(animationListener);
                }

                // Seven days per stage: earlier stages are full, the current one shows its progress
                int j = dayItem.continuousDays / 7;
                // Count of finished days drawn for this row, from 0 to 7. It stays 0 for rows
                // after the current stage, which then skip the progress branch.
                int highLight = 0;
                // Set to 1 for a full stage, or for the current stage when it is exactly at its
                // start. It is only read together with highLight, to pick the point drawable and
                // the Sunday icon.
                int lightCount = 0;

                // Rows before index j are complete. Example: continuousDays 10 gives j = 10 / 7 =
                // 1, so row 0 gets highLight 7 and lightCount 1.
                if (position < j) {
                    highLight = 7;
                    lightCount = 1;
                } else if (position < j + 1) {
                    // For the current stage, the remainder is the number of finished days inside
                    // it. With continuousDays 10, row 1 gets 10 - 1 * 7 = 3. Rows 2 and 3 fail
                    // both tests and keep the default look. For any non-negative count this
                    // remainder is 0 to 6, because position * 7 <= continuousDays < (position + 1)
                    // * 7.
                    highLight = dayItem.continuousDays - (position * 7);
                    // A zero remainder means the streak ends exactly where this stage begins. For
                    // example, continuousDays 14 gives row 2 the value 14 - 2 * 7 = 0, and
                    // continuousDays 0 does the same for row 0. lightCount then makes Sunday the
                    // day marked with the lightning icon.
                    if (highLight == 0) {
                        lightCount = 1;
                    }
                }
                // Stages after the current one keep the reset state
                if (position < j + 1) {
                    // A row with no finished days gets circle_gradient_light on its point and the
                    // #FFF68AB2 line colour. A row with at least one finished day, including a
                    // full one, gets circle_gradient and the #FFFF7178 colour on both connectors.
                    if (highLight == 0) {
                        if (lightCount != 0) {
                            stageViewHolder.mPoint.setBackgroundResource(R.drawable.circle_gradient_light);
                        } else {
                            stageViewHolder.mPoint.setBackgroundResource(R.drawable.circle_while_gradient);
                        }
                        stageViewHolder.mBottomLine.setBackgroundColor(Color.parseColor("#FFF68AB2"));
                        stageViewHolder.mTopLine.setBackgroundColor(Color.parseColor("#FFF68AB2"));
                    } else {
                        stageViewHolder.mPoint.setBackgroundResource(R.drawable.circle_gradient);
                        stageViewHolder.mBottomLine.setBackgroundColor(Color.parseColor("#FFFF7178"));
                        stageViewHolder.mTopLine.setBackgroundColor(Color.parseColor("#FFFF7178"));
                    }
                    // Every case draws the first highLight days as ic_hoem_crown on an
                    // ic_home_circle background with the number cleared. It puts ic_main_lightning
                    // on the next day and stores that icon in transientView, and leaves the later
                    // days numbered. Example: highLight 3 crowns Sunday to Tuesday and animates
                    // Wednesday. The cases cover 0 to 7, which is the full range the code above
                    // yields for a non-negative count.
                    switch (highLight) {
                        case 0:
                            // With lightCount set, Sunday loses its number and takes the lightning
                            // icon, becoming the day to animate. The remaining six days repeat the
                            // default numbered look.
                            if (lightCount != 0) {
                                stageView.sundayText.setText(null);
                                stageView.sundayText.setBackgroundResource(R.drawable.ic_home_circle);
                                stageView.sundayIcon.setImageResource(R.drawable.ic_main_lightning);
                                stageView.transientView = stageView.sundayIcon;
                            } else {
                                stageView.sundayText.setText("1");
                                stageView.sundayIcon.setImageDrawable(null);
                                stageView.sundayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            }
                            stageView.mondayText.setText("2");
                            stageView.mondayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.mondayIcon.setImageDrawable(null);
                            stageView.tuesdayText.setText("3");
                            stageView.tuesdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.tuesdayIcon.setImageDrawable(null);
                            stageView.wednesdayText.setText("4");
                            stageView.wednesdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.wednesdayIcon.setImageDrawable(null);
                            stageView.thursdayText.setText("5");
                            stageView.thursdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.thursdayIcon.setImageDrawable(null);
                            stageView.fridayText.setText("6");
                            stageView.fridayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.fridayIcon.setImageDrawable(null);
                            stageView.saturdayText.setText("7");
                            stageView.saturdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.saturdayIcon.setImageDrawable(null);
                            stageView.finishIcon.setImageResource(R.drawable.ic_main_cup_b);
                            break;
                        // One finished day: Sunday is crowned and Monday becomes the animated day.
                        case 1:
                            stageView.sundayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.sundayText.setText(null);
                            stageView.sundayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.mondayText.setText(null);
                            stageView.mondayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.mondayIcon.setImageResource(R.drawable.ic_main_lightning);
                            stageView.transientView = stageView.mondayIcon;
                            stageView.tuesdayText.setText("3");
                            stageView.tuesdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.tuesdayIcon.setImageDrawable(null);
                            stageView.wednesdayText.setText("4");
                            stageView.wednesdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.wednesdayIcon.setImageDrawable(null);
                            stageView.thursdayText.setText("5");
                            stageView.thursdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.thursdayIcon.setImageDrawable(null);
                            stageView.fridayText.setText("6");
                            stageView.fridayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.fridayIcon.setImageDrawable(null);
                            stageView.saturdayText.setText("7");
                            stageView.saturdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.saturdayIcon.setImageDrawable(null);
                            stageView.finishIcon.setImageResource(R.drawable.ic_main_cup_b);
                            break;
                        case 2:
                            stageView.sundayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.sundayText.setText(null);
                            stageView.sundayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.mondayText.setText(null);
                            stageView.mondayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.mondayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.tuesdayText.setText(null);
                            stageView.tuesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.tuesdayIcon.setImageResource(R.drawable.ic_main_lightning);
                            stageView.transientView = stageView.tuesdayIcon;
                            stageView.wednesdayText.setText("4");
                            stageView.wednesdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.wednesdayIcon.setImageDrawable(null);
                            stageView.thursdayText.setText("5");
                            stageView.thursdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.thursdayIcon.setImageDrawable(null);
                            stageView.fridayText.setText("6");
                            stageView.fridayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.fridayIcon.setImageDrawable(null);
                            stageView.saturdayText.setText("7");
                            stageView.saturdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.saturdayIcon.setImageDrawable(null);
                            stageView.finishIcon.setImageResource(R.drawable.ic_main_cup_b);
                            break;
                        case 3:
                            stageView.sundayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.sundayText.setText(null);
                            stageView.sundayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.mondayText.setText(null);
                            stageView.mondayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.mondayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.tuesdayText.setText(null);
                            stageView.tuesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.tuesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.wednesdayText.setText(null);
                            stageView.wednesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.wednesdayIcon.setImageResource(R.drawable.ic_main_lightning);
                            stageView.transientView = stageView.wednesdayIcon;
                            stageView.thursdayText.setText("5");
                            stageView.thursdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.thursdayIcon.setImageDrawable(null);
                            stageView.fridayText.setText("6");
                            stageView.fridayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.fridayIcon.setImageDrawable(null);
                            stageView.saturdayText.setText("7");
                            stageView.saturdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.saturdayIcon.setImageDrawable(null);
                            stageView.finishIcon.setImageResource(R.drawable.ic_main_cup_b);
                            break;
                        case 4:
                            stageView.sundayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.sundayText.setText(null);
                            stageView.sundayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.mondayText.setText(null);
                            stageView.mondayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.mondayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.tuesdayText.setText(null);
                            stageView.tuesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.tuesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.wednesdayText.setText(null);
                            stageView.wednesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.wednesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.thursdayText.setText(null);
                            stageView.thursdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.thursdayIcon.setImageResource(R.drawable.ic_main_lightning);
                            stageView.transientView = stageView.thursdayIcon;
                            stageView.fridayText.setText("6");
                            stageView.fridayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.fridayIcon.setImageDrawable(null);
                            stageView.saturdayText.setText("7");
                            stageView.saturdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.saturdayIcon.setImageDrawable(null);
                            stageView.finishIcon.setImageResource(R.drawable.ic_main_cup_b);
                            break;
                        case 5:
                            stageView.sundayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.sundayText.setText(null);
                            stageView.sundayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.mondayText.setText(null);
                            stageView.mondayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.mondayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.tuesdayText.setText(null);
                            stageView.tuesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.tuesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.wednesdayText.setText(null);
                            stageView.wednesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.wednesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.thursdayText.setText(null);
                            stageView.thursdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.thursdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.fridayText.setText(null);
                            stageView.fridayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.fridayIcon.setImageResource(R.drawable.ic_main_lightning);
                            stageView.transientView = stageView.fridayIcon;
                            stageView.saturdayText.setText("7");
                            stageView.saturdayText.setBackgroundResource(R.drawable.circle_yellow_lignt_gradient);
                            stageView.saturdayIcon.setImageDrawable(null);
                            stageView.finishIcon.setImageResource(R.drawable.ic_main_cup_b);
                            break;
                        // Six finished days is the largest partial count, so Saturday becomes the
                        // animated day and finishIcon stays ic_main_cup_b.
                        case 6:
                            stageView.sundayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.sundayText.setText(null);
                            stageView.sundayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.mondayText.setText(null);
                            stageView.mondayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.mondayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.tuesdayText.setText(null);
                            stageView.tuesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.tuesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.wednesdayText.setText(null);
                            stageView.wednesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.wednesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.thursdayText.setText(null);
                            stageView.thursdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.thursdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.fridayText.setText(null);
                            stageView.fridayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.fridayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.saturdayText.setText(null);
                            stageView.saturdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.saturdayIcon.setImageResource(R.drawable.ic_main_lightning);
                            stageView.transientView = stageView.saturdayIcon;
                            stageView.finishIcon.setImageResource(R.drawable.ic_main_cup_b);
                            break;
                        // A full stage crowns all seven days and sets no transientView, so nothing
                        // in the row animates. Only this case changes finishIcon to ic_main_cup.
                        case 7:
                            stageView.sundayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.sundayText.setText(null);
                            stageView.sundayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.mondayText.setText(null);
                            stageView.mondayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.mondayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.tuesdayText.setText(null);
                            stageView.tuesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.tuesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.wednesdayText.setText(null);
                            stageView.wednesdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.wednesdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.thursdayText.setText(null);
                            stageView.thursdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.thursdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.fridayText.setText(null);
                            stageView.fridayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.fridayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.saturdayText.setText(null);
                            stageView.saturdayText.setBackgroundResource(R.drawable.ic_home_circle);
                            stageView.saturdayIcon.setImageResource(R.drawable.ic_hoem_crown);
                            stageView.finishIcon.setImageResource(R.drawable.ic_main_cup);
                            break;
                    }
                    // transientView is non-null only when a case for 0 to 6 chose a day, which
                    // means only the current stage row. The icon is flagged as having transient
                    // state before loopAnimation starts on it. That flag tells the Android view
                    // system the view holds state, here a running animation, that it should try to
                    // keep.
                    if (stageView.transientView != null) {
                        stageView.transientView.setHasTransientState(true);
                        stageView.transientView.startAnimation(stageView.loopAnimation);
                    }
                }

                // Row 3 is the last stage, so its bottom connector is hidden. Rows 0 to 2 rely on
                // the VISIBLE set during the reset, which is why that reset has to run on every
                // bind and not only on creation.
                if (position == 3) {
                    stageViewHolder.mBottomLine.setVisibility(View.INVISIBLE);
                }

                // Row 0 has no stage above it, so its top connector is hidden; every other row
                // shows it.
                if (position == 0) {
                    stageViewHolder.mTopLine.setVisibility(View.INVISIBLE);
                } else {
                    stageViewHolder.mTopLine.setVisibility(View.VISIBLE);
                }
                return;
            case 224:
                // The cast holds because onCreateViewHolder builds a ResetViewHolder for every
                // code other than 223; this row reads nothing from dayItem.
                ResetViewHolder resetViewHolder = (ResetViewHolder) viewHolder;
                resetViewHolder.mResetBut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                    }
                });
                return;
        }
    }

    /**
     * Builds holders from the codes returned by getItemViewType. Code 223 inflates item_stage into
     * a StageViewHolder, and any other code inflates item_rest into a ResetViewHolder. Inflating
     * with attachToRoot set to false leaves it to RecyclerView to attach the new view to its
     * parent.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 223) {
            StageViewHolder stageViewHolder = new StageViewHolder(layoutInflater.inflate(R.layout.item_stage, viewGroup, false));
            // The adapter acts as the holder's stage click listener and is given to its StageView.
            // Both links are made once per holder here rather than on each bind, because one
            // adapter serves every position a reused holder may take.
            stageViewHolder.clickListener = this;
            stageViewHolder.mStageInfo.setAdapter(this);
            return stageViewHolder;
        }
        return new ResetViewHolder(layoutInflater.inflate(R.layout.item_rest, viewGroup, false));
    }
}
