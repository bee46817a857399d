/*
 * Declares the typed view holder for the article web-view layout. Its single WebView field is
 * filled in by a subclass constructor, and static entry points either inflate the layout or wrap a
 * view already inflated from it. The one-argument inflate and bind overloads pass
 * DataBindingUtil's default component to their longer counterparts, which do the work through
 * ViewDataBinding.
 */
package com.solnovik.exampletest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.exampletest.R;

public abstract class CommonviewFragmentArticleWebviewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    /**
     * _localFieldCount is handed straight to ViewDataBinding, which uses it to size its tracking
     * of observable fields.
     */
    protected CommonviewFragmentArticleWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static CommonviewFragmentArticleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonviewFragmentArticleWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the new hierarchy comes back detached. The
        // layout's own root layout parameters are not applied until a caller adds it to a parent.
        return ViewDataBinding.<CommonviewFragmentArticleWebviewBinding>inflateInternal(inflater, R.layout.commonview_fragment_article_webview,
            null, false, bindingComponent);
    }

    @NonNull
    public static CommonviewFragmentArticleWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonviewFragmentArticleWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CommonviewFragmentArticleWebviewBinding>inflateInternal(inflater, R.layout.commonview_fragment_article_webview,
            root, attachToRoot, bindingComponent);
    }

    public static CommonviewFragmentArticleWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonviewFragmentArticleWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding for this layout id from the given view. The
        // cast assumes the view was inflated from commonview_fragment_article_webview.
        return (CommonviewFragmentArticleWebviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.commonview_fragment_article_webview);
    }
}
