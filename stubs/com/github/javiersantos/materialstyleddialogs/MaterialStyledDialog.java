// Stand-in for MaterialStyledDialog of com.github.javiersantos:MaterialStyledDialogs (styled
// message dialog): an AlertDialog with a coloured header holding the icon, a title, the
// description and a positive button.
package com.github.javiersantos.materialstyleddialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class MaterialStyledDialog {

    public static class Builder {
        private final Context context;
        private int icon, headerColor;
        private boolean animate;
        private CharSequence title, description, positiveText;
        private DialogInterface.OnClickListener onPositive;

        public Builder(Context context) { this.context = context; }

        public Builder setIcon(int iconRes) { icon = iconRes; return this; }

        public Builder withDialogAnimation(boolean animate) { this.animate = animate; return this; }

        public Builder setTitle(CharSequence title) { this.title = title; return this; }

        public Builder setDescription(CharSequence description) { this.description = description; return this; }

        public Builder setHeaderColor(int colorRes) { headerColor = colorRes; return this; }

        public Builder setPositiveText(CharSequence text) { positiveText = text; return this; }

        public Builder onPositive(DialogInterface.OnClickListener callback) { onPositive = callback; return this; }

        public AlertDialog show() {
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout header = new LinearLayout(context);
            header.setOrientation(LinearLayout.VERTICAL);
            header.setGravity(Gravity.CENTER_HORIZONTAL);
            header.setPadding(pad, pad, pad, pad);
            if (headerColor != 0) header.setBackgroundColor(ContextCompat.getColor(context, headerColor));
            if (icon != 0) {
                ImageView iconView = new ImageView(context);
                iconView.setImageResource(icon);
                header.addView(iconView);
            }
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(20);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            header.addView(titleView);

            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setCustomTitle(header)
                    .setMessage(description)
                    .setPositiveButton(positiveText, onPositive)
                    .create();
            if (animate) dialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
            dialog.show();
            return dialog;
        }
    }
}
