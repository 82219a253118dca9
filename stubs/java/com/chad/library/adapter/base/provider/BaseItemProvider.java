// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseItemProvider: draws the rows of one view type for a MultipleItemRvAdapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    /** The adapter's context; set before each bind. */
    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    public void convertPayloads(V helper, T data, int position, List<Object> payloads) {
    }

    /** A tap on the row. */
    public void onClick(V helper, T data, int position) {
    }
}
