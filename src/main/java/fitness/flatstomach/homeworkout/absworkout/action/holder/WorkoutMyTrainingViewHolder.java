/*
 * Hosts a horizontal RecyclerView of courses inside a row and wires a new MyTrainingAdapter to it.
 * Item taps are routed through WorkoutMyTrainingClickListener to clickListener.
 */
package fitness.flatstomach.homeworkout.absworkout.action.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import fitness.flatstomach.homeworkout.absworkout.R;
import fitness.flatstomach.homeworkout.absworkout.action.adapter.MyTrainingAdapter;
import fitness.flatstomach.homeworkout.absworkout.action.adapter.WorkoutAdapter;
import fitness.flatstomach.homeworkout.absworkout.comm.BaseViewHolder;

public class WorkoutMyTrainingViewHolder extends BaseViewHolder {

	@BindView(R.id.rv_my_training) RecyclerView mRvTraining;

	public final MyTrainingAdapter adapter;
	/**
	 * May be assigned at any time, because the click listener reads it on each tap and skips the
	 * call while it is null.
	 */
	public WorkoutAdapter.OnCourseClickListener clickListener;

	public WorkoutMyTrainingViewHolder(View view) {
		super(view);
		// mRvTraining must already be bound when super returns; otherwise this call throws
		// NullPointerException.
		mRvTraining.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
		adapter = new MyTrainingAdapter();
		mRvTraining.setAdapter(adapter);
		adapter.listener = new WorkoutMyTrainingClickListener(this);

	}
}
