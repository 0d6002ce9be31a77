package event

/** Posted when the tab that is already shown is chosen again. */
data class TabSelectedEvent(val index: Int)
