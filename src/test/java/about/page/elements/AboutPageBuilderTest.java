/*
 * Checks how AboutPageBuilder lays out, tints and wires the rows it adds, driving it with a fully
 * set-up MainActivity under Robolectric. Each test adds rows to a fresh builder with addItem and
 * inspects the newest row through lastRow. iconColour goes further and draws that row's icon to
 * read the colour it really paints. The native graphics mode makes that drawing produce real
 * pixels.
 */
package about.page.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mj.android.pcshortcutkeys.MainActivity.MainActivity;
import com.mj.android.pcshortcutkeys.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The row builder as a caller uses it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutPageBuilderTest {
    /**
     * A real, set-up activity gives the builder a context with the app's colours, dimensions and
     * theme accent; only the builder's own page view is examined, never the activity's content.
     */
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final AboutPageBuilder builder = new AboutPageBuilder(activity);

    private static AboutItem item(Integer iconRes, Intent intent) {
        AboutItem item = new AboutItem();
        item.text = "row";
        item.iconRes = iconRes;
        item.intent = intent;
        return item;
    }

    private LinearLayout lastRow() {
        ViewGroup providers = builder.pageView.findViewById(R.id.about_providers);
        // A separator follows every row, so the newest row is the second-to-last child: after one
        // addItem the providers hold a row then a separator, and childCount - 2 is index 0.
        return (LinearLayout) providers.getChildAt(providers.getChildCount() - 2);
    }

    /** Adds a white icon row and returns the colour its icon draws in. */
    private int iconColour(AboutItem item) {
        builder.addItem(item);
        Drawable icon = ((ImageView) lastRow().getChildAt(0)).getDrawable();
        // The icon is white and drawn onto a single pixel, so that pixel shows just the tint
        // applied to it, or white when nothing tints it.
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 1, 1);
        icon.draw(new Canvas(bitmap));
        return bitmap.getPixel(0, 0);
    }

    private int colour(int res) {
        return ContextCompat.getColor(activity, res);
    }

    @Test
    public void dayTintsWithTintColourOrTheDefaultUnlessTintIconIsOff() {
        // A white icon with its own tintColor draws in that colour; without one it falls back to
        // about_item_icon_color, and with tintIcon off it keeps its white.
        AboutItem own = item(android.R.color.white, null);
        own.tintColor = android.R.color.holo_red_dark;
        assertEquals(colour(android.R.color.holo_red_dark), iconColour(own));
        assertEquals(colour(R.color.about_item_icon_color), iconColour(item(android.R.color.white, null)));
        AboutItem untinted = item(android.R.color.white, null);
        untinted.tintIcon = false;
        assertEquals(Color.WHITE, iconColour(untinted));
    }

    @Test
    @Config(qualifiers = "night")
    public void nightTintsWithNightTintColourOrTheThemeAccent() {
        AboutItem own = item(android.R.color.white, null);
        own.tintColor = android.R.color.holo_red_dark;
        // At night nightTintColor wins over tintColor, and a row with neither takes colorAccent
        // instead of the day default.
        own.nightTintColor = android.R.color.holo_green_dark;
        assertEquals(colour(android.R.color.holo_green_dark), iconColour(own));
        assertEquals(colour(R.color.colorAccent), iconColour(item(android.R.color.white, null)));
    }

    @Test
    public void rowsOrderAndAlignTheirViews() {
        builder.addItem(item(android.R.color.white, null));
        LinearLayout row = lastRow();
        assertTrue(row.getChildAt(0) instanceof ImageView);
        // An icon row puts the icon first and aligns its content to the leading edge, centred
        // vertically.
        assertEquals(Gravity.START | Gravity.CENTER_VERTICAL, row.getGravity());

        int pad = activity.getResources().getDimensionPixelSize(R.dimen.about_icon_padding);
        builder.addItem(item(null, null));
        TextView text = (TextView) lastRow().getChildAt(0);
        assertEquals(1, lastRow().getChildCount());
        // A row with no icon holds its text alone, padded at top and start by about_icon_padding.
        assertEquals(pad, text.getPaddingTop());
        assertEquals(pad, text.getPaddingStart());

        // reverseLayout swaps the order to text then icon and aligns the row to the trailing edge.
        builder.reverseLayout = true;
        builder.addItem(item(android.R.color.white, null));
        row = lastRow();
        assertTrue(row.getChildAt(0) instanceof TextView);
        assertTrue(row.getChildAt(1) instanceof ImageView);
        assertEquals(Gravity.END | Gravity.CENTER_VERTICAL, row.getGravity());

        AboutItem centred = item(null, null);
        // An item's gravity goes into its text's layout params, combined with vertical centring.
        centred.gravity = Gravity.CENTER_HORIZONTAL;
        builder.addItem(centred);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL,
                ((LinearLayout.LayoutParams) lastRow().getChildAt(0).getLayoutParams()).gravity);
    }

    @Test
    public void tapsStartTheIntentSwallowFailuresAndNeedAnIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        builder.addItem(item(null, intent));
        lastRow().performClick();
        assertEquals(intent, shadowOf(activity).getNextStartedActivity());

        builder.addItem(item(null, null));
        // A row with no intent gets no click listener, yet it still reports itself clickable.
        assertFalse(lastRow().hasOnClickListeners());
        assertTrue(lastRow().isClickable());

        // A context whose startActivity always throws ActivityNotFoundException. The click must
        // still run its listener and return true without the exception escaping. The wrapper never
        // reaches the activity, so nothing is recorded as started there.
        AboutPageBuilder failing = new AboutPageBuilder(new ContextWrapper(activity) {
            @Override
            public void startActivity(Intent intent) {
                throw new ActivityNotFoundException();
            }
        });
        failing.addItem(item(null, intent));
        ViewGroup providers = failing.pageView.findViewById(R.id.about_providers);
        assertTrue(providers.getChildAt(0).performClick());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
