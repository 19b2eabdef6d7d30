/*
 * Wires GreenActivity's fields and click handlers to views found under a layout root, and undoes
 * that in unbind. The constructor looks up each view by id and casts it where a field needs a
 * specific type. Clicks on the two tabs, the share buttons and the rule links go to
 * GreenActivity.onClick, and the back image goes to onClickBack. Views that carry a listener are
 * kept in fields so unbind can clear their listeners; views that are only assigned to the target
 * are not kept. Calling unbind a second time throws.
 */
package com.weltatia.hbike.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatia.hbike.android.R;

public class GreenActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings have been cleared.
     */
    private GreenActivity target;

    private View textPersonView;
    private View textRankView;
    private View imageBackView;
    private View btnPersonShareView;
    private View btnRankShareView;
    private View textPersonRuleView;
    private View textRankRuleView;

    public GreenActivity_ViewBinding(GreenActivity target) {
        // Convenience form that binds against the activity's decor view, so the activity's layout
        // must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    public GreenActivity_ViewBinding(final GreenActivity target, View source) {
        this.target = target;

        View view;
        // text_person is both a field and a click target, so the same view is cast into
        // mTextViewPerson and also given a listener. Each required lookup fails with a message
        // naming the field or method when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.text_person, "field 'mTextViewPerson' and method 'onClick'");
        target.mTextViewPerson = Utils.castView(view, R.id.text_person, "field 'mTextViewPerson'", TextView.class);
        textPersonView = view;
        // DebouncingOnClickListener drops a click that follows too closely on an earlier one. It
        // passes the clicked view on, so onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_rank, "field 'mTextViewRank' and method 'onClick'");
        target.mTextViewRank = Utils.castView(view, R.id.text_rank, "field 'mTextViewRank'", TextView.class);
        textRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are looked up and cast in one call and are not kept in this
        // class.
        target.mLayoutPerson = Utils.findRequiredViewAsType(source, R.id.layout_person, "field 'mLayoutPerson'", RelativeLayout.class);
        target.mLayoutRank = Utils.findRequiredViewAsType(source, R.id.layout_rank, "field 'mLayoutRank'", RelativeLayout.class);
        target.mImageViewLogoPerson = Utils.findRequiredViewAsType(source, R.id.image_logo_person, "field 'mImageViewLogoPerson'", ImageView.class);
        target.mImageViewPersonLevel = Utils.findRequiredViewAsType(source, R.id.image_person_level, "field 'mImageViewPersonLevel'", ImageView.class);
        target.mTextViewPersonPoint = Utils.findRequiredViewAsType(source, R.id.text_person_point, "field 'mTextViewPersonPoint'", TextView.class);
        target.mTextViewPersonLevel = Utils.findRequiredViewAsType(source, R.id.text_person_level, "field 'mTextViewPersonLevel'", TextView.class);
        target.mTextViewPersonCarbon = Utils.findRequiredViewAsType(source, R.id.text_person_carbon, "field 'mTextViewPersonCarbon'", TextView.class);
        target.mTextNextLevel = Utils.findRequiredViewAsType(source, R.id.text_next_level, "field 'mTextNextLevel'", TextView.class);
        target.mRecyclerViewRank = Utils.findRequiredViewAsType(source, R.id.recycler_view_rank, "field 'mRecyclerViewRank'", RecyclerView.class);
        target.mTextViewRankNumOwn = Utils.findRequiredViewAsType(source, R.id.text_rank_num_own, "field 'mTextViewRankNumOwn'", TextView.class);
        target.mImageViewRankNumOwn = Utils.findRequiredViewAsType(source, R.id.image_rank_num_own, "field 'mImageViewRankNumOwn'", ImageView.class);
        target.mImageViewRankNumNone = Utils.findRequiredViewAsType(source, R.id.image_rank_num_none, "field 'mImageViewRankNumNone'", ImageView.class);
        target.mTextViewDurationOwn = Utils.findRequiredViewAsType(source, R.id.text_rank_duration_own, "field 'mTextViewDurationOwn'", TextView.class);
        target.mTextViewCarbonOwn = Utils.findRequiredViewAsType(source, R.id.text_rank_carbon_own, "field 'mTextViewCarbonOwn'", TextView.class);
        // The back image has no field in the activity, only a handler, so only its listener is
        // set.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'onClickBack'");
        imageBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_person_share, "method 'onClick'");
        btnPersonShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_rank_share, "method 'onClick'");
        btnRankShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_person_rule, "method 'onClick'");
        textPersonRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_rank_rule, "method 'onClick'");
        textRankRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GreenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here makes any later unbind call throw at the check above.
        this.target = null;

        // Nulls every bound field so the activity no longer holds views after unbinding.
        target.mTextViewPerson = null;
        target.mTextViewRank = null;
        target.mLayoutPerson = null;
        target.mLayoutRank = null;
        target.mImageViewLogoPerson = null;
        target.mImageViewPersonLevel = null;
        target.mTextViewPersonPoint = null;
        target.mTextViewPersonLevel = null;
        target.mTextViewPersonCarbon = null;
        target.mTextNextLevel = null;
        target.mRecyclerViewRank = null;
        target.mTextViewRankNumOwn = null;
        target.mImageViewRankNumOwn = null;
        target.mImageViewRankNumNone = null;
        target.mTextViewDurationOwn = null;
        target.mTextViewCarbonOwn = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners capture the activity as target.
        textPersonView.setOnClickListener(null);
        textPersonView = null;
        textRankView.setOnClickListener(null);
        textRankView = null;
        imageBackView.setOnClickListener(null);
        imageBackView = null;
        btnPersonShareView.setOnClickListener(null);
        btnPersonShareView = null;
        btnRankShareView.setOnClickListener(null);
        btnRankShareView = null;
        textPersonRuleView.setOnClickListener(null);
        textPersonRuleView = null;
        textRankRuleView.setOnClickListener(null);
        textRankRuleView = null;
    }
}
