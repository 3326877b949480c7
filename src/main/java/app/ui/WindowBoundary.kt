package app.ui

/** Which end of a time window is being picked (the window's start or its end). */
enum class WindowBoundary {
    WINDOW_START,
    WINDOW_END,
}
