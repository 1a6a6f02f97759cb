package com.talderio.models.home;

/**
 * The terms state of the news replies. It is the same TERM_CONDITION node as in the other replies,
 * so the one model serves both names.
 */
public class TermsConditionsModel extends com.talderio.models.TermsConditionsModel {
}
