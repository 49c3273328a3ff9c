/*
 * Builds a non-cancelable dialog of twelve check boxes, one meaning no discomfort and eleven for
 * symptoms, and hands the selection to subclasses as one string. The layout, views and style are
 * looked up by resource name at runtime in the given context's package, so those names must exist
 * there. The first box is exclusive: tapping it clears every symptom, and tapping any symptom
 * clears it. Each box's text colour follows its checked state, "#ffffff" when checked and
 * "#717171" otherwise. The commit button builds the string with commitDataNews, dismisses the
 * dialog, then calls onClickGetBodySituationString; buildBodySelectionDialog must run before
 * showDialog.
 */
package com.melmenix;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;

/**
 * Subclasses supply only the callback that receives the committed text.
 */
public abstract class BodySituationDialog {
	/**
	 * Null until buildBodySelectionDialog runs; each later build replaces it with a new dialog.
	 */
	private Dialog mBodySituationDialog;
	private Context mContext;

	public BodySituationDialog(Context inContext) {
		// The dialog is built from the context passed to buildBodySelectionDialog, not from this
		// one.
		mContext = inContext;
	} 
	
	/**
	 * Receives "无明显不适" when the normal box was checked, otherwise a list of symptom labels each
	 * followed by a comma, or an empty string when nothing was checked.
	 */
	public abstract void onClickGetBodySituationString(String state);
	
	public void buildBodySelectionDialog(Context context) {
		// getIdentifier returns 0 for a name it cannot find, and inflating id 0 throws, so the
		// layout name must match a resource.
		View view = LayoutInflater.from(context).inflate(context.getResources().getIdentifier("wr_body_selection_dialog", "layout", context.getPackageName()), null);
		// Each box is final so the anonymous listeners below can reach it; an id that is not found
		// gives null here, and setting its listener below would then throw.
		final CheckBox ecgHeartRate_normal = (CheckBox) view.findViewById(context.getResources().getIdentifier("wr_ecgHeartRate_normal", "id", context.getPackageName()));
		final CheckBox ecgHeartRate_shoulder = (CheckBox) view.findViewById(context.getResources().getIdentifier("wr_ecgHeartRate_shoulder", "id", context.getPackageName()));
		final CheckBox ecgHeartRate_abdomen = (CheckBox) view.findViewById(context.getResources().getIdentifier("wr_ecgHeartRate_abdomen", "id", context.getPackageName()));
		final CheckBox ecgHeartRate_dizzy = (CheckBox) view.findViewById(context.getResources().getIdentifier("wr_ecgHeartRate_dizzy", "id", context.getPackageName()));
		final CheckBox ecgHeartRate_breathing = (CheckBox) view.findViewById(context.getResources().getIdentifier("wr_ecgHeartRate_breathing", "id", context.getPackageName()));
		final CheckBox ecgHeartRate_weak = (CheckBox) view.findViewById(context.getResources().getIdentifier("wr_ecgHeartRate_weak", "id", context.getPackageName()));
		final CheckBox ecgHeartRate_nausea = (CheckBox) view.findViewById(context.getResources().getIdentifier("wr_ecgHeartRate_nausea", "id", context.getPackageName()));
		final CheckBox ecgHeartRate_pharynx = (CheckBox) view.findViewById(context.getResources().getIdentifier("wr_ecgHeartRate_pharynx", "id", context.getPackageName()));
		final CheckBox ecgHeartRate_sweat = (CheckBox) view.findViewById(context.getResources().getIdentifier("wr_ecgHeartRate_sweat", "id", context.getPackageName()));
		final CheckBox ecgHeartRate_chest = (CheckBox) view.findViewById(context.getResources().getIdentifier("wr_ecgHeartRate_chest", "id", context.getPackageName()));
		final CheckBox ecgHeartRate_palpitation = (CheckBox) view.findViewById(context.getResources().getIdentifier("wr_ecgHeartRate_palpitation", "id", context.getPackageName()));
		final CheckBox ecgHeartRate_hemoptysis = (CheckBox) view.findViewById(context.getResources().getIdentifier("wr_ecgHeartRate_hemoptysis", "id", context.getPackageName()));
		Button btCommit = (Button) view.findViewById(context.getResources().getIdentifier("wr_btn_commit", "id", context.getPackageName()));
		// The second argument is a theme resolved by name from the "style" resource type.
		mBodySituationDialog = new Dialog(context, context.getResources().getIdentifier("wr_common_dialog", "style", context.getPackageName()));
		mBodySituationDialog.setContentView(view);
		// The back key and outside touches do not close the dialog; it closes only through the
		// commit button or hideDialog.
		mBodySituationDialog.setCancelable(false);
		btCommit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The boxes are read before dismissing, so the text reflects exactly what was on
				// screen at commit.
				String status = commitDataNews(ecgHeartRate_normal, ecgHeartRate_shoulder, ecgHeartRate_abdomen, ecgHeartRate_dizzy,
						ecgHeartRate_breathing, ecgHeartRate_weak, ecgHeartRate_nausea,
						ecgHeartRate_pharynx, ecgHeartRate_sweat, ecgHeartRate_chest,
						ecgHeartRate_palpitation, ecgHeartRate_hemoptysis);
				mBodySituationDialog.dismiss();
				// The callback runs after dismiss, so it is free to show another dialog or rebuild
				// this one.
				onClickGetBodySituationString(status);
				
			}
		});

		ecgHeartRate_normal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// setStatus1 checks the normal box unconditionally, so a tap cannot leave it
				// unchecked; the only way to clear it is to tap a symptom.
				setStatus1(ecgHeartRate_normal, ecgHeartRate_shoulder, ecgHeartRate_abdomen, ecgHeartRate_dizzy,
						ecgHeartRate_breathing, ecgHeartRate_weak, ecgHeartRate_nausea,
						ecgHeartRate_pharynx, ecgHeartRate_sweat, ecgHeartRate_chest,
						ecgHeartRate_palpitation, ecgHeartRate_hemoptysis);

			}
		});

		// A CheckBox toggles itself before its click listener runs, so isChecked below gives the
		// new state; clearing the normal box first keeps it from being checked together with a
		// symptom.
		ecgHeartRate_shoulder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ecgHeartRate_normal.isChecked()) {
					ecgHeartRate_normal.setChecked(false);
					ecgHeartRate_normal.setTextColor(Color.parseColor("#717171"));
				}
				// Here the checked case is tested first; the other symptom listeners test the
				// unchecked case first, with the same effect.
				if (ecgHeartRate_shoulder.isChecked()) {
					ecgHeartRate_shoulder.setTextColor(Color.parseColor("#ffffff"));
				} else {
					ecgHeartRate_shoulder.setTextColor(Color.parseColor("#717171"));
				}
			}

		});

		// Same pattern as the shoulder listener: clear the normal box, then colour this box by its
		// new state.
		ecgHeartRate_abdomen.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ecgHeartRate_normal.isChecked()) {
					ecgHeartRate_normal.setChecked(false);
					ecgHeartRate_normal.setTextColor(Color.parseColor("#717171"));
				}
				if (!ecgHeartRate_abdomen.isChecked()) {
					ecgHeartRate_abdomen.setTextColor(Color.parseColor("#717171"));
				} else {
					ecgHeartRate_abdomen.setTextColor(Color.parseColor("#ffffff"));
				}
			}

		});

		ecgHeartRate_dizzy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ecgHeartRate_normal.isChecked()) {
					ecgHeartRate_normal.setChecked(false);
					ecgHeartRate_normal.setTextColor(Color.parseColor("#717171"));
				}
				if (!ecgHeartRate_dizzy.isChecked()) {
					ecgHeartRate_dizzy.setTextColor(Color.parseColor("#717171"));
				} else {
					ecgHeartRate_dizzy.setTextColor(Color.parseColor("#ffffff"));
				}
			}

		});
		// Same pattern again for the breathing box.
		ecgHeartRate_breathing.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ecgHeartRate_normal.isChecked()) {
					ecgHeartRate_normal.setChecked(false);
					ecgHeartRate_normal.setTextColor(Color.parseColor("#717171"));
				}
				if (!ecgHeartRate_breathing.isChecked()) {
					ecgHeartRate_breathing.setTextColor(Color.parseColor("#717171"));
				} else {
					ecgHeartRate_breathing.setTextColor(Color.parseColor("#ffffff"));
				}
			}

		});
		ecgHeartRate_weak.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ecgHeartRate_normal.isChecked()) {
					ecgHeartRate_normal.setChecked(false);
					ecgHeartRate_normal.setTextColor(Color.parseColor("#717171"));
				}
				if (!ecgHeartRate_weak.isChecked()) {
					ecgHeartRate_weak.setTextColor(Color.parseColor("#717171"));
				} else {
					ecgHeartRate_weak.setTextColor(Color.parseColor("#ffffff"));
				}
			}

		});
		// Same pattern for the nausea box.
		ecgHeartRate_nausea.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ecgHeartRate_normal.isChecked()) {
					ecgHeartRate_normal.setChecked(false);
					ecgHeartRate_normal.setTextColor(Color.parseColor("#717171"));
				}
				if (!ecgHeartRate_nausea.isChecked()) {
					ecgHeartRate_nausea.setTextColor(Color.parseColor("#717171"));
				} else {
					ecgHeartRate_nausea.setTextColor(Color.parseColor("#ffffff"));
				}
			}

		});
		ecgHeartRate_pharynx.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ecgHeartRate_normal.isChecked()) {
					ecgHeartRate_normal.setChecked(false);
					ecgHeartRate_normal.setTextColor(Color.parseColor("#717171"));
				}
				if (!ecgHeartRate_pharynx.isChecked()) {
					ecgHeartRate_pharynx.setTextColor(Color.parseColor("#717171"));
				} else {
					ecgHeartRate_pharynx.setTextColor(Color.parseColor("#ffffff"));
				}
			}

		});
		ecgHeartRate_sweat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ecgHeartRate_normal.isChecked()) {
					ecgHeartRate_normal.setChecked(false);
					ecgHeartRate_normal.setTextColor(Color.parseColor("#717171"));
				}
				if (!ecgHeartRate_sweat.isChecked()) {
					ecgHeartRate_sweat.setTextColor(Color.parseColor("#717171"));
				} else {
					ecgHeartRate_sweat.setTextColor(Color.parseColor("#ffffff"));
				}
			}

		});
		// Same pattern for the chest box.
		ecgHeartRate_chest.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ecgHeartRate_normal.isChecked()) {
					ecgHeartRate_normal.setChecked(false);
					ecgHeartRate_normal.setTextColor(Color.parseColor("#717171"));
				}
				if (!ecgHeartRate_chest.isChecked()) {
					ecgHeartRate_chest.setTextColor(Color.parseColor("#717171"));
				} else {
					ecgHeartRate_chest.setTextColor(Color.parseColor("#ffffff"));
				}
			}

		});
		ecgHeartRate_palpitation.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ecgHeartRate_normal.isChecked()) {
					ecgHeartRate_normal.setChecked(false);
					ecgHeartRate_normal.setTextColor(Color.parseColor("#717171"));
				}
				if (!ecgHeartRate_palpitation.isChecked()) {
					ecgHeartRate_palpitation.setTextColor(Color.parseColor("#717171"));
				} else {
					ecgHeartRate_palpitation.setTextColor(Color.parseColor("#ffffff"));
				}
			}

		});
		// Last symptom listener; a new symptom box needs its own copy of this listener, plus
		// entries in setStatus1 and commitDataNews and a layout id.
		ecgHeartRate_hemoptysis.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ecgHeartRate_normal.isChecked()) {
					ecgHeartRate_normal.setChecked(false);
					ecgHeartRate_normal.setTextColor(Color.parseColor("#717171"));
				}
				if (!ecgHeartRate_hemoptysis.isChecked()) {
					ecgHeartRate_hemoptysis.setTextColor(Color.parseColor("#717171"));
				} else {
					ecgHeartRate_hemoptysis.setTextColor(Color.parseColor("#ffffff"));
				}
			}

		});
		Window window = mBodySituationDialog.getWindow();
		// Removes the decor view's padding so the layout reaches the window's edges.
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		// -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the window width follows the layout's
		// content.
		lp.width = -2;
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
	}

	/**
	 * Puts the dialog in the no-discomfort state: the normal box checked with "#ffffff" text, and
	 * every symptom box cleared with "#717171" text. setChecked does not fire click listeners, so
	 * this does not re-enter them.
	 */
	private void setStatus1(CheckBox ecgHeartRate_normal, CheckBox ecgHeartRate_shoulder, CheckBox ecgHeartRate_abdomen,
			CheckBox ecgHeartRate_dizzy, CheckBox ecgHeartRate_breathing,
			CheckBox ecgHeartRate_weak, CheckBox ecgHeartRate_nausea,
			CheckBox ecgHeartRate_pharynx, CheckBox ecgHeartRate_sweat,
			CheckBox ecgHeartRate_chest, CheckBox ecgHeartRate_palpitation,
			CheckBox ecgHeartRate_hemoptysis) {
		ecgHeartRate_normal.setChecked(true);
		ecgHeartRate_normal.setTextColor(Color.parseColor("#ffffff"));
		ecgHeartRate_shoulder.setChecked(false);
		ecgHeartRate_shoulder.setTextColor(Color.parseColor("#717171"));
		ecgHeartRate_abdomen.setChecked(false);
		ecgHeartRate_abdomen.setTextColor(Color.parseColor("#717171"));
		ecgHeartRate_dizzy.setChecked(false);
		ecgHeartRate_dizzy.setTextColor(Color.parseColor("#717171"));
		ecgHeartRate_breathing.setChecked(false);
		ecgHeartRate_breathing.setTextColor(Color.parseColor("#717171"));
		ecgHeartRate_weak.setChecked(false);
		ecgHeartRate_weak.setTextColor(Color.parseColor("#717171"));
		ecgHeartRate_nausea.setChecked(false);
		ecgHeartRate_nausea.setTextColor(Color.parseColor("#717171"));
		ecgHeartRate_pharynx.setChecked(false);
		ecgHeartRate_pharynx.setTextColor(Color.parseColor("#717171"));
		ecgHeartRate_sweat.setChecked(false);
		ecgHeartRate_sweat.setTextColor(Color.parseColor("#717171"));
		ecgHeartRate_chest.setChecked(false);
		ecgHeartRate_chest.setTextColor(Color.parseColor("#717171"));
		ecgHeartRate_palpitation.setChecked(false);
		ecgHeartRate_palpitation.setTextColor(Color.parseColor("#717171"));
		ecgHeartRate_hemoptysis.setChecked(false);
		ecgHeartRate_hemoptysis.setTextColor(Color.parseColor("#717171"));
	}

	/**
	 * Returns "无明显不适" alone when the normal box is checked and ignores the symptom boxes.
	 * Otherwise it appends each checked label plus a comma in the fixed order below, whatever
	 * order they were tapped in. Example: shoulder and dizzy checked gives "肩背不适,头晕、黑蒙," with the
	 * trailing comma kept.
	 */
	private String commitDataNews(CheckBox ecgHeartRate_normal, CheckBox ecgHeartRate_shoulder, CheckBox ecgHeartRate_abdomen,
			CheckBox ecgHeartRate_dizzy, CheckBox ecgHeartRate_breathing,
			CheckBox ecgHeartRate_weak, CheckBox ecgHeartRate_nausea,
			CheckBox ecgHeartRate_pharynx, CheckBox ecgHeartRate_sweat,
			CheckBox ecgHeartRate_chest, CheckBox ecgHeartRate_palpitation,
			CheckBox ecgHeartRate_hemoptysis) {

		// Despite its name, this is a plain String built by concatenation; it stays empty when no
		// box is checked.
		String stringBuilder = "";
		if (ecgHeartRate_normal.isChecked()) {
			stringBuilder += "无明显不适";
		} else {
			if (ecgHeartRate_shoulder.isChecked()) {
				stringBuilder += "肩背不适,";
			}
			if (ecgHeartRate_abdomen.isChecked()) {
				stringBuilder += "上腹痛,";
			}
			if (ecgHeartRate_dizzy.isChecked()) {
				stringBuilder += "头晕、黑蒙,";
			}
			if (ecgHeartRate_breathing.isChecked()) {
				stringBuilder += "呼吸困难,";
			}
			if (ecgHeartRate_weak.isChecked()) {
				stringBuilder += "乏力,";
			}
			if (ecgHeartRate_nausea.isChecked()) {
				stringBuilder += "恶心、呕吐,";
			}
			if (ecgHeartRate_pharynx.isChecked()) {
				stringBuilder += "咽部不适,";
			}
			if (ecgHeartRate_sweat.isChecked()) {
				stringBuilder += "大汗,";
			}
			if (ecgHeartRate_chest.isChecked()) {
				stringBuilder += "胸闷、胸痛,";
			}
			if (ecgHeartRate_palpitation.isChecked()) {
				stringBuilder += "心悸、心慌,";
			}
			if (ecgHeartRate_hemoptysis.isChecked()) {
				stringBuilder += "咳血,";
			}
		}

		return stringBuilder;
	}
	
	/**   
	 * showDialog(显示心率症状)  
	 */ 
	public void showDialog()
	{
		// Does nothing if buildBodySelectionDialog has not run yet.
		if (mBodySituationDialog != null)
			mBodySituationDialog.show();
	}
	
	public void hideDialog()
	{
		// cancel() also dismisses the dialog, and setCancelable(false) does not block this
		// programmatic call.
		if (mBodySituationDialog != null)
			mBodySituationDialog.cancel();
	}
}
