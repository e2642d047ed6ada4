package app.model.event;

/**
 * Posted after the dashboard selection is saved (DashboardItemSelectClick); the overview rebuilds
 * its cards from the saved selection.
 */
public final class DashboardItemsChangedEvent {}
