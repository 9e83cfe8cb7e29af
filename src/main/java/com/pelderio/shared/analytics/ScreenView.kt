/*
 * Pairs each analytics screen with its page top category. Every screenName has the form "category
 * | page", and its category equals pageTopCategory, so a new entry should keep the two in step.
 */
package com.pelderio.shared.analytics

/**
 * Screens reported to analytics when a tab is shown (TabRegistry) and through
 * `Context.screenView(ScreenView)`: the screen name and the top category of its page.
 */
enum class ScreenView(val screenName: String, val pageTopCategory: String) {
    CarStatus("car | status", "car"),
    Maintenance("car | maintenance", "car"),
    Offers("car | offers", "car"),
    ContactUs("help | contact us", "help"),
    FAQ("help | faq", "help"),
    Advices("help | advices", "help"),
    NoticesEGuides("help | notices e-guides", "help"),
    Profile("profile | my infos", "profile"),
    MyAlertsPage("profile | my alerts", "profile"),
    ParametersPage("profile | parameters", "profile")
}
