// Stand-in for AppRatingDialog of com.stepstone.apprating (app rating dialog library): a dialog
// with five stars, a note for the chosen star count, a comment field and submit/cancel buttons
// that report to the target fragment, a RatingDialogListener. It uses the framework's dark alert
// theme, which suits the light description and comment colours that its callers hand it.
package com.stepstone.apprating;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.ArrayList;
import java.util.List;

public class AppRatingDialog {
    private final FragmentActivity activity;
    private final RatingFragment fragment = new RatingFragment();

    private AppRatingDialog(FragmentActivity activity, Bundle args) {
        this.activity = activity;
        fragment.setArguments(args);
        fragment.setCancelable(args.getBoolean("cancelable", true));
    }

    public AppRatingDialog setTargetFragment(Fragment target, int requestCode) {
        fragment.setTargetFragment(target, requestCode);
        return this;
    }

    public void show() {
        fragment.show(activity.getSupportFragmentManager(), "AppRatingDialog");
    }

    public static class Builder {
        private final Bundle args = new Bundle();

        private Builder put(String key, String value) { args.putString(key, value); return this; }

        private Builder put(String key, int value) { args.putInt(key, value); return this; }

        public Builder setPositiveButtonText(String text) { return put("positive", text); }

        public Builder setNegativeButtonText(String text) { return put("negative", text); }

        public Builder setNoteDescriptions(List<String> notes) {
            args.putStringArrayList("notes", new ArrayList<>(notes));
            return this;
        }

        public Builder setDefaultRating(int rating) { return put("rating", rating); }

        public Builder setTitle(String title) { return put("title", title); }

        public Builder setDescription(String description) { return put("description", description); }

        public Builder setCommentInputEnabled(boolean enabled) {
            args.putBoolean("commentEnabled", enabled);
            return this;
        }

        public Builder setStarColor(int colorRes) { return put("starColor", colorRes); }

        public Builder setNoteDescriptionTextColor(int colorRes) { return put("noteColor", colorRes); }

        public Builder setTitleTextColor(int colorRes) { return put("titleColor", colorRes); }

        public Builder setDescriptionTextColor(int colorRes) { return put("descriptionColor", colorRes); }

        public Builder setHint(String hint) { return put("hint", hint); }

        public Builder setHintTextColor(int colorRes) { return put("hintColor", colorRes); }

        public Builder setCommentTextColor(int colorRes) { return put("commentColor", colorRes); }

        public Builder setCommentBackgroundColor(int colorRes) { return put("commentBackground", colorRes); }

        public Builder setWindowAnimation(int styleRes) { return put("animation", styleRes); }

        public Builder setCancelable(boolean cancelable) {
            args.putBoolean("cancelable", cancelable);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            args.putBoolean("cancelOutside", cancel);
            return this;
        }

        public AppRatingDialog create(FragmentActivity activity) {
            return new AppRatingDialog(activity, args);
        }
    }

    public static class RatingFragment extends DialogFragment {
        private Context context;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = requireArguments();
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), android.R.style.Theme_Material_Dialog_Alert);
            context = builder.getContext();
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);

            TextView title = text(args.getString("title"), args.getInt("titleColor"));
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextSize(20);
            root.addView(title);
            root.addView(text(args.getString("description"), args.getInt("descriptionColor")));

            RatingBar ratingBar = new RatingBar(context);
            ratingBar.setNumStars(5);
            ratingBar.setStepSize(1);
            ratingBar.setRating(args.getInt("rating"));
            if (args.getInt("starColor") != 0)
                ratingBar.setProgressTintList(ColorStateList.valueOf(color(args.getInt("starColor"))));
            root.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            TextView note = text(note(args, (int) ratingBar.getRating()), args.getInt("noteColor"));
            root.addView(note);
            ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> note.setText(note(args, (int) rating)));

            EditText comment = new EditText(context);
            comment.setHint(args.getString("hint"));
            if (args.getInt("hintColor") != 0) comment.setHintTextColor(color(args.getInt("hintColor")));
            if (args.getInt("commentColor") != 0) comment.setTextColor(color(args.getInt("commentColor")));
            if (args.getInt("commentBackground") != 0) comment.setBackgroundColor(color(args.getInt("commentBackground")));
            if (args.getBoolean("commentEnabled")) root.addView(comment);

            AlertDialog dialog = builder
                    .setView(root)
                    .setPositiveButton(args.getString("positive", "Submit"), (d, which) ->
                            listener().onPositiveButtonClicked((int) ratingBar.getRating(), comment.getText().toString()))
                    .setNegativeButton(args.getString("negative", "Cancel"), (d, which) ->
                            listener().onNegativeButtonClicked())
                    .create();
            dialog.setCanceledOnTouchOutside(args.getBoolean("cancelOutside", true));
            if (args.getInt("animation") != 0) dialog.getWindow().setWindowAnimations(args.getInt("animation"));
            return dialog;
        }

        private RatingDialogListener listener() {
            return (RatingDialogListener) getTargetFragment();
        }

        private static String note(Bundle args, int rating) {
            List<String> notes = args.getStringArrayList("notes");
            return notes != null && rating > 0 && rating <= notes.size() ? notes.get(rating - 1) : "";
        }

        private TextView text(String value, int colorRes) {
            TextView view = new TextView(context);
            view.setText(value);
            if (colorRes != 0) view.setTextColor(color(colorRes));
            return view;
        }

        private int color(int colorRes) {
            return ContextCompat.getColor(requireContext(), colorRes);
        }
    }
}
