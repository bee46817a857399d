package com.solnovik.exampletest.widget.textview.listener;

public interface TextChangeListener {
	void onHeadText(CharSequence s);

	void onTailText(CharSequence s);

	void onBodyText(CharSequence s);

	void onFootText(CharSequence s);

	void onIndexChanged(int type);
}
