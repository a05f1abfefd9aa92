package com.arellomobile.mvp;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moxy's lookup table. MvpProcessor asks it for a view's presenter binders, MvpPresenter for a
 * presenter's view state, and ViewCommands for state strategies. Instead of a table listing every
 * class, the classes are found by name: {@code <Presenter>$$ViewStateProvider} and
 * {@code <View>$$PresentersBinder}. A class without one gets null. Every answer, null included, is
 * kept, so each name is looked up once.
 */
public final class MoxyReflector {
    private static final String VIEW_STATE_PROVIDER_SUFFIX = "$$ViewStateProvider";

    private static final String PRESENTERS_BINDER_SUFFIX = "$$PresentersBinder";

    private static final Map<Class<?>, Object> sViewStateProviders = new HashMap<>();

    private static final Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();

    private static final Map<Class<?>, Object> sStrategies = new HashMap<>();

    /**
     * A new view state on every call, made by the presenter's provider; null when the presenter
     * has no provider.
     */
    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider viewStateProvider;
        synchronized (sViewStateProviders) {
            if (!sViewStateProviders.containsKey(presenterClass)) {
                sViewStateProviders.put(presenterClass, newInstanceByName(presenterClass, VIEW_STATE_PROVIDER_SUFFIX));
            }
            viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        }
        if (viewStateProvider == null) {
            return null;
        }

        return viewStateProvider.getViewState();
    }

    /**
     * The binder of the class itself, followed by those of its superclasses that have one; null
     * when the class itself has none, so that MvpProcessor goes on to the superclass.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        synchronized (sPresenterBinders) {
            if (!sPresenterBinders.containsKey(delegated)) {
                sPresenterBinders.put(delegated, findPresenterBinders(delegated));
            }
            return sPresenterBinders.get(delegated);
        }
    }

    /**
     * One shared instance per strategy class. Null when the strategy cannot be made; ViewCommands
     * then tries itself and reports the failure.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        synchronized (sStrategies) {
            Object strategy = sStrategies.get(strategyClass);
            if (strategy == null) {
                try {
                    strategy = strategyClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    return null;
                }
                sStrategies.put(strategyClass, strategy);
            }
            return strategy;
        }
    }

    private static List<Object> findPresenterBinders(Class<?> delegated) {
        Object binder = newInstanceByName(delegated, PRESENTERS_BINDER_SUFFIX);
        if (binder == null) {
            return null;
        }

        List<Object> binders = new ArrayList<>();
        binders.add(binder);
        for (Class<?> parent = delegated.getSuperclass(); parent != null && parent != Object.class; parent = parent.getSuperclass()) {
            Object parentBinder = newInstanceByName(parent, PRESENTERS_BINDER_SUFFIX);
            if (parentBinder != null) {
                binders.add(parentBinder);
            }
        }
        return binders;
    }

    /**
     * Null when no class of that name exists. A class that exists but cannot be made is an error.
     */
    private static Object newInstanceByName(Class<?> owner, String suffix) {
        Class<?> generated;
        try {
            generated = Class.forName(owner.getName() + suffix, true, owner.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }

        try {
            return generated.getDeclaredConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            throw new IllegalStateException("Unable to create " + generated.getName(), e);
        }
    }
}
