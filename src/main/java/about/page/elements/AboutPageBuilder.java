/*
 * Builds an about page by inflating one page layout and appending a row for each AboutItem into
 * its providers container, each row followed by a separator. A row is made in code from an
 * optional tinted icon and a text view, ordered and aligned by the builder's reverseLayout flag.
 * Clicks go to an ItemClickListener that starts the item's intent with the builder's context.
 * reverseLayout is read only while a row is built, so set it before adding items.
 */
package about.page.elements;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.mj.android.pcshortcutkeys.R;

public class AboutPageBuilder {
    /**
     * Inflates the page with no parent, so the caller must attach pageView to a container itself;
     * every addItem call writes into this one view.
     */
    public AboutPageBuilder(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.pageView = inflater.inflate(R.layout.about_page, null);
    }

    public AboutPageBuilder addItem(AboutItem item) {
        // Looked up on every call rather than kept in a field; each new row goes after the rows
        // already there.
        LinearLayout providers = pageView.findViewById(R.id.about_providers);

        LinearLayout itemView = new LinearLayout(this.context);
        itemView.setOrientation(LinearLayout.HORIZONTAL);
        itemView.setClickable(true);
        // Rows without an intent stay clickable and show the themed touch background, but a tap
        // does nothing.
        if (item.intent != null) {
            itemView.setOnClickListener(new ItemClickListener(this, item));
        }

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
        itemView.setBackgroundResource(outValue.resourceId);

        int pad = context.getResources().getDimensionPixelSize(R.dimen.about_text_padding);
        itemView.setPadding(pad, pad, pad, pad);

        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tv = new TextView(context);
        // API 23 and up has the one-argument setTextAppearance; older releases need the form that
        // takes a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tv.setTextAppearance(R.style.about_elementTextAppearance);
        } else {
            //noinspection deprecation
            tv.setTextAppearance(tv.getContext(), R.style.about_elementTextAppearance);
        }
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(tlp);

        ImageView iconView;
        if (item.iconRes != null) {
            iconView = new ImageView(context);
            int size = context.getResources().getDimensionPixelSize(R.dimen.about_icon_size);
            iconView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            int pa = context.getResources().getDimensionPixelSize(R.dimen.about_icon_padding);
            iconView.setPadding(pa, 0, pa, 0);
            iconView.setImageResource(item.iconRes);
            // Wrapping and mutating gives this row its own drawable state, so tinting it leaves
            // other uses of the same icon resource unchanged.
            Drawable drawable = DrawableCompat.wrap(iconView.getDrawable()).mutate();
            if (item.tintIcon) {
                int color;
                // Night mode uses nightTintColor, or the theme's colorAccent when it is null; day
                // mode uses tintColor, or the about_item_icon_color resource. Both item fields
                // hold color resource ids, not color values.
                if ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    if (item.nightTintColor == null) {
                        TypedValue typedValue = new TypedValue();
                        context.getTheme().resolveAttribute(android.R.attr.colorAccent, typedValue, true);
                        color = typedValue.data;
                    } else {
                        color = ContextCompat.getColor(context, item.nightTintColor);
                    }
                } else {
                    if (item.tintColor != null) {
                        color = ContextCompat.getColor(context, item.tintColor);
                    } else {
                        color = ContextCompat.getColor(context, R.color.about_item_icon_color);
                    }
                }
                drawable.setTint(color);
            }
        } else {
            iconView = null;
            int pa = context.getResources().getDimensionPixelSize(R.dimen.about_icon_padding);
            // Without an icon, the text gets the icon padding on all four sides instead.
            tv.setPadding(pa, pa, pa, pa);
        }
        tv.setText(item.text);

        if (reverseLayout) {
            // Example: with gravity null this gives END | CENTER_VERTICAL and the icon is added
            // after the text; a gravity set on the item still gets CENTER_VERTICAL or-ed in.
            int gravity = (item.gravity != null ? item.gravity : Gravity.END) | Gravity.CENTER_VERTICAL;
            itemView.setGravity(gravity);
            tlp.gravity = gravity;
            itemView.addView(tv);
            if (item.iconRes != null) itemView.addView(iconView);
        } else {
            // Default order: icon before text, with START | CENTER_VERTICAL unless the item gives
            // its own gravity.
            int gravity = (item.gravity != null ? item.gravity : Gravity.START) | Gravity.CENTER_VERTICAL;
            itemView.setGravity(gravity);
            // tlp is already attached to tv, so changing its gravity here still takes effect at
            // layout.
            tlp.gravity = gravity;
            if (item.iconRes != null) itemView.addView(iconView);
            itemView.addView(tv);
        }

        providers.addView(itemView);

        // A separator follows every row, the last one included.
        View separator = inflater.inflate(R.layout.about_page_separator, null);
        providers.addView(separator, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.about_separator_height)));
        return this;
    }

    public final Context context;
    public final LayoutInflater inflater;
    public final View pageView;

    public CharSequence title;

    public int pageGravity = 0;
    public boolean reverseLayout = false;
}
