package jp.quadatec.app.ui.home;

/**
 * Empty placeholder class that holds no members.
 */
public final class HomeFragment$$ExternalSyntheticBackport0 {}
