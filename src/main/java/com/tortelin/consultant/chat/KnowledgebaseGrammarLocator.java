/*
 * Supplies Prism4j grammars for "clike" and "java" only, creating each on first request and
 * caching it by name. Names with no grammar are cached as the NULL sentinel, so later lookups
 * return null without trying again. realLanguageName passes names through unchanged and
 * triggerModify does nothing; both are override points.
 */
package com.tortelin.consultant.chat;

import io.noties.prism4j.GrammarLocator;
import io.noties.prism4j.Prism4j;
import io.noties.prism4j.languages.Prism_clike;
import io.noties.prism4j.languages.Prism_java;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KnowledgebaseGrammarLocator implements GrammarLocator {
    /**
     * Sentinel that marks an unsupported language in the cache. It is compared only by identity,
     * and grammar() converts it to null rather than returning it.
     */
    public static final Prism4j.Grammar NULL = new Prism4j.Grammar() {
        @NotNull
        @Override
        public String name() {
            return null;
        }

        @NotNull
        @Override
        public List<Prism4j.Token> tokens() {
            return null;
        }
    };
    /**
     * Keyed by the name after realLanguageName. Each entry holds either a created grammar or NULL.
     */
    public final Map<String, Prism4j.Grammar> cache = new HashMap<>(3);

    @Nullable
    @Override
    public Prism4j.Grammar grammar(@NotNull Prism4j prism4j, @NotNull String language) {
        language = realLanguageName(language);
        final Prism4j.Grammar grammar = cache.get(language);
        // A cached NULL means the language is unsupported and is reported as null.
        if (grammar != null) {
            return NULL == grammar ? null : grammar;
        }
        final Prism4j.Grammar obtainedGrammar = obtainGrammar(prism4j, language);
        if (obtainedGrammar == null) {
            cache.put(language, NULL);
        } else {
            cache.put(language, obtainedGrammar);
            // Runs once per language, right after its grammar is first created and cached.
            triggerModify(prism4j, language);
        }
        return obtainedGrammar;
    }

    @NotNull
    @Override
    public Set<String> languages() {
        final Set<String> languages = new HashSet<>(2);
        languages.add("clike");
        languages.add("java");
        return languages;
    }

    @Nullable
    public Prism4j.Grammar obtainGrammar(@NotNull Prism4j prism4j, @NotNull String name) {
        // Any name other than these two falls through to null.
        switch (name) {
            case "clike": {
                return Prism_clike.create(prism4j);
            }
            case "java": {
                return Prism_java.create(prism4j);
            }
        }
        return null;
    }

    @NotNull
    public String realLanguageName(@NotNull String name) {
        return name;
    }

    public void triggerModify(@NotNull Prism4j prism4j, @NotNull String name) {
    }
}
