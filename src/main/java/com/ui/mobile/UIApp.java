/*
 * Sets up process-wide services once the application process starts. It installs global
 * SmartRefreshLayout header and footer builders, local storage, a single shared Realm database,
 * logging and image loading. Third-party SDKs are pre-initialised every time but fully initialised
 * only after the privacy agreement has been accepted. It also exposes the Application instance and
 * the Realm statically.
 */
package com.ui.mobile;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.github.sahasbhop.apngview.ApngImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ui.mobile.common.view.smartRefresh.UIRefreshFooter;
import com.ui.mobile.common.view.smartRefresh.UIRefreshHeader;
import com.ui.mobile.sdk.SDKInit;
import com.ui.mobile.storage.LocalStorage;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class UIApp extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null before that point.
     */
    private static UIApp instance;
    /**
     * Created lazily by getRealm and shared by every caller, including presenters.
     */
    private static Realm realm;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new UIRefreshHeader(context));
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new UIRefreshFooter(context).setDrawableSize(20));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before getRealm, because getRealm passes getInstance() to Realm.init.
        instance = this;
        LocalStorage.init(this);
        getRealm();
        initXLog();
        SDKInit.preInit(this);
        if(LocalStorage.isAgreePrivacy()) {
            SDKInit.init(this);
        }
        ApngImageLoader.getInstance().init(getApplicationContext());
    }

    public static UIApp getInstance() {
        return instance;
    }



    /**
     * 获取单例的Realm
     */
    public static Realm getRealm() {
        // The second check inside the lock means two threads racing on the first call still create
        // only one Realm.
        if (realm == null) {
            synchronized (UIApp.class) {
                if (realm == null) {
                    //初始化Realm
                    Realm.init(getInstance());
                    RealmConfiguration realmConfig = new RealmConfiguration
                            .Builder()
                            .name("com.ui.cn.realm")
                            .deleteRealmIfMigrationNeeded()
                            .build();
                    realm = Realm.getInstance(realmConfig);
                }
            }
        }
        return realm;
    }

    private void initXLog() {
        LogConfiguration config = new LogConfiguration.Builder()
                .logLevel(Integer.MIN_VALUE)
                .tag("MyLog")
                .build();
        XLog.init(config);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext, so secondary dex files are loaded before onCreate runs.
        MultiDex.install(this);
    }
}
