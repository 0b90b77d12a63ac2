package com.valrotec.android.tl.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valrotec.android.tl.common.base.mvvm.BaseViewModel;
import com.valrotec.android.tl.common.dialog.LoadingDialog;
import com.valrotec.android.tl.common.util.ViewHelper;
import com.valrotec.android.tl_common.R;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's data-binding fragments, the fragment side of {@link BaseActivity}: inflates the
 * layout of {@link #getLayoutId()}, creates the view model named by the VM type argument (it needs
 * an accessible no-argument constructor), binds it to {@link #getBindingVariable()}, then runs the
 * view model's init() and this fragment's {@link #init()}.
 * <p>
 * The binding and view model are exposed through getters (getMBinding, getMViewModel), which
 * Kotlin subclasses read as the properties mBinding and mViewModel.
 */
public abstract class BaseFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends AbstractFragment {

    private static final String TAG = "BaseFragment";

    private DB mBinding;
    private VM mViewModel;
    /**
     * True until a subclass clears it, typically on the first resume that loads the page's data.
     */
    private boolean needLazyLoadData = true;
    private LoadingDialog mLoadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        // The root is not attached to the container; the fragment manager adds the returned view.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        Log.d("ILogger", "页面加载时长：" + getClass().getSimpleName() + " -> "
                + (System.currentTimeMillis() - start) + " ms");
        // Without a lifecycle owner, LiveData bound in the layout never updates the views.
        mBinding.setLifecycleOwner(this);
        createViewModel();
        mBinding.setVariable(getBindingVariable(), mViewModel);
        // As in BaseMvvmFragment, the view model's init() runs before the fragment's init().
        mViewModel.init();
        init();
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        // destroy() runs on every view teardown, while the view model itself lives until the
        // fragment's store is cleared.
        if (mViewModel != null) {
            mViewModel.destroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract void init();

    /**
     * Fragments that declare @Subscribe methods return true; they are registered from onCreate to
     * onDestroy.
     */
    protected boolean enableEventBus() {
        return false;
    }

    public DB getMBinding() {
        return mBinding;
    }

    public VM getMViewModel() {
        return mViewModel;
    }

    /**
     * The binding, or null before onCreateView.
     */
    @Nullable
    public DB requestBinding() {
        return mBinding;
    }

    /**
     * The view model, created on demand; null when the fragment is detached or not added yet.
     */
    @Nullable
    public VM requestViewMode() {
        if (mViewModel != null) {
            return mViewModel;
        }
        if (isDetached() || !isAdded()) {
            return null;
        }
        createViewModel();
        return mViewModel;
    }

    public boolean isNeedLazyLoadData() {
        return needLazyLoadData;
    }

    public void setNeedLazyLoadData(boolean needLazyLoadData) {
        this.needLazyLoadData = needLazyLoadData;
    }

    public int getStatusHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return -1;
    }

    protected void adaptStatusBarView(View statusBarView) {
        ViewHelper.INSTANCE.adaptStatusBarView(statusBarView);
    }

    protected void adaptStatusBarView(View statusBarView, int statusBarColor) {
        ViewHelper.INSTANCE.adaptStatusBarView(statusBarView, statusBarColor);
    }

    /**
     * Uses the host's loading dialog when the host is a {@link BaseActivity}, otherwise one owned by
     * this fragment.
     */
    public void showLoading() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?, ?>) activity).showLoading();
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(activity);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.setMessage(getString(R.string.loading));
            mLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?, ?>) activity).dismissLoading();
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    private void createViewModel() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                try {
                    java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    return constructor.newInstance();
                } catch (Exception e) {
                    throw new RuntimeException("Cannot create " + modelClass, e);
                }
            }
        };
        mViewModel = (VM) new ViewModelProvider(this, factory).get(viewModelClass());
    }

    /**
     * The VM type argument: walks up from the concrete class and takes the first type argument that
     * is a {@link BaseViewModel} class, so intermediate generic bases (which pass VM on) are skipped.
     */
    @SuppressWarnings("unchecked")
    private Class<? extends BaseViewModel> viewModelClass() {
        Class<?> cls = getClass();
        while (cls != null && cls != BaseFragment.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                    if (raw instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) raw)) {
                        return (Class<? extends BaseViewModel>) raw;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        throw new IllegalStateException(getClass().getName() + " names no view model class");
    }
}
