/*
 * Builds one guide-page item view per call: it inflates item_guide_page, sets the page's icon and
 * title resources, and decides whether the tv_vip badge shows.
 */
package app.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellalor.h07y.hhiu.R;
import com.pellalor.h07y.hhiu.app.App;

import f.i.a.c.a;
import music.tuner.app.core.model.GuidePage;

public class GuidePageAdapter implements a<GuidePage> {
    @Override
    public View a(Context context, int position, GuidePage data) {
        // Inflated with a null parent, so layout_ attributes on the layout's root view are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_guide_page,null);
        ImageView icon = (ImageView) view.findViewById(R.id.ic_tuning);
        TextView name =view.findViewById(R.id.tv_name);
        TextView vip = view.findViewById(R.id.tv_vip);

        icon.setImageResource(data.iconRes);
        name.setText(data.titleRes);

        // The badge shows only from position 3 on, and only when App does not report ad-free:
        // position 2 always hides it, and position 3 shows it for a user who is not ad-free.
        vip.setVisibility(position > 2 && !App.getInstance().isAdFree() ? View.VISIBLE : View.GONE); //是会员


        return view;
    }
}
