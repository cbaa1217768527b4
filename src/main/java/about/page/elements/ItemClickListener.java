/*
 * Click handler for an about row: starts the item's intent with the builder's context and ignores
 * any exception, so a tap whose intent cannot be started does nothing.
 */
package about.page.elements;

import android.content.Context;
import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final AboutPageBuilder builder;
    public final AboutItem item;

    public ItemClickListener(AboutPageBuilder builder, AboutItem item) {
        this.builder = builder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        try {
            Context context = builder.context;
            context.startActivity(item.intent);
        } catch (Exception ignored) {
        }
    }
}
