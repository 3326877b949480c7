package notification

/** The coordinator's names for the notification classes of app.eligibility. */
typealias LiveNotifier = app.eligibility.TaskLiveNotifier

/** NotificationPoster(ctx, variant) is TaskNotifier; variant 1 posts through the app context. */
typealias NotificationPoster = app.eligibility.TaskNotifier

/** NotificationFactory is the intent and content builder NotificationIntents. */
typealias NotificationFactory = app.eligibility.NotificationIntents
