/*
 * Drives a data-bound fragment's setup and visibility through overridable no-op hooks. onCreate
 * runs the pre-create and binding-component hooks. onCreateView then inflates the layout with the
 * component those hooks may have set and wraps the binding in a holder, and onViewCreated runs the
 * remaining setup hooks in a fixed order. A single shown flag is fed by resume, pause, hidden and
 * user-visible-hint changes, and it turns each change of visibility into one call of every shown
 * or hidden hook.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/**
 * Base of the data-bound fragments: inflates getLayoutId() with the screen's binding component,
 * then calls the subclass's hooks (each subclass names them its own way) in this order:
 * onCreate: the pre-create hooks, then the binding-component hooks;
 * onViewCreated: the view-model hooks, the view hooks, the listener hooks, the data hooks;
 * shown (resumed, not hidden, user-visible hint): the shown hooks and, the first time, the
 * first-shown hook; no longer shown: the hidden hooks. onSaveInstanceState calls onSaveState,
 * onDestroy onDestroyHook.
 */
public abstract class BaseFragment<B extends ViewDataBinding, V extends ViewModel> extends Fragment {
    /** The binding, dropped when the fragment is destroyed (three names for one holder). */
    public BaseViewBinding<B> binding;
    /**
     * The same holder object as binding, assigned with it in onCreateView; null until a view has
     * been created.
     */
    public BaseViewBinding<B> viewBinding;
    public BaseViewBinding<B> bindingHolder;
    public V viewModel;
    /** Set by the binding-component hook (either name). */
    public DataBindingComponent dataBindingComponent;
    /**
     * onCreateView prefers dataBindingComponent and uses this one only when that is null.
     */
    public DataBindingComponent bindingComponent;

    /**
     * The last visibility accepted by setShown. It starts false, so the first shown state always
     * counts as a change.
     */
    private boolean shown;
    /**
     * Cleared the first time the fragment is shown, so onFirstVisibleToUser runs once per
     * instance, even across later pauses and resumes.
     */
    private boolean firstShown = true;
    /**
     * The Bundle from onCreate, kept for onFirstVisibleToUser, which may run long after onCreate;
     * null on a fresh start.
     */
    private Bundle savedState;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        onPreCreate(savedInstanceState);
        onCreatePreview(savedInstanceState);
        onFirstInit(savedInstanceState);
        // These run after super.onCreate and before onCreateView, so a component set here is in
        // place when the layout is inflated.
        initBindingComponent();
        initDataBindingComponent();
        onInitPresenter();
        createViewModelFactory();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DataBindingComponent component = dataBindingComponent != null ? dataBindingComponent : bindingComponent;
        // attachToParent is false because the fragment manager adds the returned root view itself.
        B dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, component);
        // A new holder and lifecycle observer are made for each created view. The holder watches
        // the fragment's lifecycle, not the view's, so it is cleared only when the fragment is
        // destroyed.
        binding = new BaseViewBinding<>(this, dataBinding);
        viewBinding = binding;
        bindingHolder = binding;
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View-model hooks run first so that the view, listener and data hooks can use viewModel.
        initViewModel(savedInstanceState);
        onInitViewModel(savedInstanceState);
        onCreateViewModel(savedInstanceState);
        onInit();

        onViewCreated(savedInstanceState);
        initView(savedInstanceState);
        initViews(savedInstanceState);
        setupViews();
        setupUi();
        onBindingReady();

        initListeners();
        bindEvents();
        addScrollListener();
        setupToolbar(savedInstanceState);
        setupInsets(savedInstanceState);

        // onRestore runs only when there is saved state. It runs before the data hooks, so
        // initData and loadData see restored values.
        if (savedInstanceState != null) {
            onRestore(savedInstanceState);
        }
        initData(savedInstanceState);
        loadData(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always reports not shown, whatever the hidden flag and hint say.
        setShown(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Can be called before the fragment is attached. isResumed() is then false,
        // setShown(false) matches the initial state, and no hook fires.
        super.setUserVisibleHint(isVisibleToUser);
        updateShown();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        onSaveState(outState);
    }

    @Override
    public void onDestroy() {
        onDestroyHook();
        super.onDestroy();
    }

    private void updateShown() {
        // Shown only when all three conditions hold. Example: resumed, not hidden and hint true
        // gives true; a later onHiddenChanged(true) gives false and runs the hidden hooks once.
        setShown(isResumed() && !isHidden() && getUserVisibleHint());
    }

    private void setShown(boolean visible) {
        // Repeated states are ignored. So onResume on a fragment already shown through
        // setUserVisibleHint(true) calls no shown hook a second time.
        if (visible == shown) {
            return;
        }
        shown = visible;
        if (visible) {
            // The first-shown hook runs before the regular shown hooks.
            if (firstShown) {
                firstShown = false;
                onFirstVisibleToUser(savedState);
            }
            onVisibleToUser();
            onShown();
            onPageVisible();
            onPageShown();
            onFragmentResume();
            onResumed();
        } else {
            onInvisibleToUser();
            onHidden();
            onFragmentPause();
            onPaused();
        }
    }

    // Pre-create hooks.
    public void onPreCreate(Bundle savedInstanceState) {
    }

    public void onCreatePreview(Bundle savedInstanceState) {
    }

    public void onFirstInit(Bundle savedInstanceState) {
    }

    // Binding-component hooks: set dataBindingComponent or bindingComponent.
    public void initBindingComponent() {
    }

    public void initDataBindingComponent() {
    }

    public void onInitPresenter() {
    }

    public void createViewModelFactory() {
    }

    // View-model hooks.
    public void initViewModel(Bundle savedInstanceState) {
    }

    public void onInitViewModel(Bundle savedInstanceState) {
    }

    public void onCreateViewModel(Bundle savedInstanceState) {
    }

    public void onInit() {
    }

    // View hooks.
    public void onViewCreated(Bundle savedInstanceState) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void setupViews() {
    }

    public void setupUi() {
    }

    public void onBindingReady() {
    }

    // Listener hooks.
    public void initListeners() {
    }

    public void bindEvents() {
    }

    public void addScrollListener() {
    }

    public void setupToolbar(Bundle savedInstanceState) {
    }

    public void setupInsets(Bundle savedInstanceState) {
    }

    // Data hooks.
    public void onRestore(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void loadData(Bundle savedInstanceState) {
    }

    // Shown / hidden hooks.
    public void onFirstVisibleToUser(Bundle savedInstanceState) {
    }

    public void onVisibleToUser() {
    }

    public void onShown() {
    }

    public void onPageVisible() {
    }

    public void onPageShown() {
    }

    public void onFragmentResume() {
    }

    public void onResumed() {
    }

    public void onInvisibleToUser() {
    }

    public void onHidden() {
    }

    public void onFragmentPause() {
    }

    public void onPaused() {
    }

    public void onSaveState(Bundle outState) {
    }

    public void onDestroyHook() {
    }
}
