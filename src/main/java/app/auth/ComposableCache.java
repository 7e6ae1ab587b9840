/*
 * Builds thirteen A0.c_2 wrappers once and publishes them as static fields. Each is made from a
 * distinct int key, one shared ActionButtons or PromptContent instance, and false. Reading those
 * classes' statics here runs their static blocks first, so no wrapped instance is null.
 */
package app.auth;

public abstract class ComposableCache {
    public static final A0.c_2 confirmButtonLambda;
    public static final A0.c_2 searchPlaceholderLambda;
    public static final A0.c_2 emptyContentLambda;
    public static final A0.c_2 searchIconLambda;
    public static final A0.c_2 addressLabelLambda;
    public static final A0.c_2 phoneHintLambda;
    public static final A0.c_2 eventHeaderLambda;
    public static final A0.c_2 cancelButtonLambda;
    public static final A0.c_2 syncButtonLambda;
    public static final A0.c_2 acceptRiskLambda;
    public static final A0.c_2 editNumberLambda;
    public static final A0.c_2 loadingItemLambda;
    public static final A0.c_2 emptyItemLambda;

    static {
        // The two locals are reused for each assignment. The order of the assignments does not
        // matter, because each one reads a fixed constant.
        PromptContent promptContent = PromptContent.emptyContent;
        // emptyContentLambda wraps PromptContent index 0, whose branch emits nothing.
        emptyContentLambda = new A0.c_2(-869465069, promptContent, false);
        ActionButtons actionButtons = ActionButtons.cancelButton;
        cancelButtonLambda = new A0.c_2(876593110, actionButtons, false);
        promptContent = PromptContent.phoneHint;
        phoneHintLambda = new A0.c_2(1481378385, promptContent, false);
        actionButtons = ActionButtons.editNumberButton;
        editNumberLambda = new A0.c_2(-486293648, actionButtons, false);
        promptContent = PromptContent.addressLabel;
        addressLabelLambda = new A0.c_2(-354270587, promptContent, false);
        actionButtons = ActionButtons.eventHeader;
        eventHeaderLambda = new A0.c_2(-69566148, actionButtons, false);
        actionButtons = ActionButtons.loadingItem;
        // searchPlaceholderLambda below wraps cardMissingHint.
        loadingItemLambda = new A0.c_2(-2052222066, actionButtons, false);
        actionButtons = ActionButtons.emptyItemText;
        emptyItemLambda = new A0.c_2(-797440049, actionButtons, false);
        actionButtons = ActionButtons.syncButton;
        syncButtonLambda = new A0.c_2(843491098, actionButtons, false);
        actionButtons = ActionButtons.confirmButton;
        confirmButtonLambda = new A0.c_2(1002276941, actionButtons, false);
        promptContent = PromptContent.cardMissingHint;
        searchPlaceholderLambda = new A0.c_2(761300537, promptContent, false);
        promptContent = PromptContent.searchIcon;
        // searchIconLambda wraps the only PromptContent branch that calls IconLibrary.icon instead
        // of p0.b0.b.
        searchIconLambda = new A0.c_2(625273240, promptContent, false);
        actionButtons = ActionButtons.acceptRiskButton;
        acceptRiskLambda = new A0.c_2(-1297433292, actionButtons, false);
    }
}
