// Not built: whole class moved here unchanged from src/pending/java/app/render/ThemeDefaults.java. It is a copy of
// kotlinx-coroutines' Dispatchers internals (scheduler/default dispatcher holders) under names nothing in the tree
// defines; nothing in the tree uses it.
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
