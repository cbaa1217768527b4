/*
 * Data for one about-page row: text, optional icon with tint colors, gravity and click intent.
 */
package about.page.elements;

import android.content.Intent;

public class AboutItem {

    public String text;

    public Integer iconRes;

    public Boolean tintIcon = true;

    public Integer tintColor;
    public Integer nightTintColor;

    public Integer gravity;

    public Intent intent;
}
