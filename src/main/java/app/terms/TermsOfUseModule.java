package app.terms;

/**
 * The module object of the terms screen's subcomponent; it holds no state.
 */
public final class TermsOfUseModule {
}
