/*
 * Declares an empty class with no fields or methods.
 */
package com.tortelin.consultant.chat;

public class KnowledgebaseGrammar {
}
