package com.cymeto.lwp.paperseafree;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * A settings row laid out with preference_icon, showing its icon in the view R.id.icon. The first
 * icon comes from the XML attribute icon; setIcon replaces it.
 */
public class IconPreferenceScreen extends Preference {

	public IconPreferenceScreen(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayoutResource(R.layout.preference_icon);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconPreferenceScreen);
		setIcon(a.getDrawable(R.styleable.IconPreferenceScreen_icon));
		a.recycle();
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		((ImageView) view.findViewById(R.id.icon)).setImageDrawable(getIcon());
	}
}
