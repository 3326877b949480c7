package app.render;

import async.DispatcherHolder;

import dispatch.Dispatcher;

import scheduling.Scheduler;

import scope.DispatcherLoader;

public abstract class ThemeDefaults {
    /**
     * Shared dispatcher, read from DispatcherLoader when this class loads.
     */
    public static final Dispatcher dispatcher;

    static {
        Scheduler scheduler = DispatcherHolder.scheduler;
        dispatcher = DispatcherLoader.dispatcher;
    }
}
