/*
 * Holds a view reference that is attached at construction and cleared by detachView, gives access
 * to the app-wide Realm, and offers empty lifecycle hooks for subclasses.
 */
package com.ui.mobile.base;

import com.ui.mobile.UIApp;

import io.realm.Realm;

public class BasePresenter<V> {

    public V mView;

    public BasePresenter(V view) {
        attachView(view);
    }

    protected void attachView(V view) {
        this.mView = view;
    }

    protected void detachView() {
        this.mView = null;
    }

    /**
     * Check this before touching mView once detachView may have run.
     */
    protected boolean isViewAttached() {
        return mView != null;
    }

    protected Realm getRealm() {
       return UIApp.getRealm();
    }

    public void onCreate(){
    }

    public void onShow(){
    }

    public void onDestroy(){
    }

    public void onHide(){
    }

}
