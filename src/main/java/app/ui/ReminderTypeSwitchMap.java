package app.ui;

import app.partner.CardFactory;

// =====================================================================
// === 文件:app.ui.ReminderTypeSwitchMap.java ===
// =====================================================================
public abstract class ReminderTypeSwitchMap {

    // Maps each Decoration ordinal to its case number in switch statements.
    public static final int[] $SwitchMap$app$decoration$Decoration;

    static {
        // The array is sized from the live enum, so an ordinal never falls outside it. Entries
        // that are not written stay 0, which matches none of the case numbers 1 to 13.
        int[] mapping = new int[CardFactory.values().length];
        // Each write has its own try. If a constant is absent from CardFactory at runtime, only its
        // slot stays 0, class initialization does not fail, and the remaining constants are still
        // mapped.
        try {
            mapping[CardFactory.NEW_YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CardFactory.SPRING_FESTIVAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CardFactory.QINGMING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CardFactory.LABOR_DAY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CardFactory.DRAGON_BOAT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CardFactory.MID_AUTUMN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CardFactory.NATIONAL_DAY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CardFactory.CHRISTMAS.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CardFactory.HALLOWEEN.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CardFactory.NIGHT_CAP.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CardFactory.FOCUS_GOGGLES.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CardFactory.CONFETTI.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CardFactory.CHARGE_BOLT.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$decoration$Decoration = mapping;
    }

}
