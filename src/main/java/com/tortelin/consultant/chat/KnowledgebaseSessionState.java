/*
 * Holds the state of one knowledge-base chat: a generation counter that invalidates older streams,
 * the server session id, the answer built up from streamed JSON, and the citations from the latest
 * reference block. beginQuestion starts each round, receiveData takes each data payload, and
 * complete or abort ends the round. abort also bumps the generation and forgets the session.
 * Citation groups chunks by document id and dataset id.
 */
package com.tortelin.consultant.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Generation based session protocol state for knowledge-base chat streams. */
public class KnowledgebaseSessionState {
    /**
     * One cited document, identified by docId and datasetId, with its title and its distinct
     * non-blank text fragments in arrival order.
     */
    public static class Citation {
        public final String docId;
        public final String datasetId;
        public String title;
        public final List<String> contents = new ArrayList<>();

        public Citation(String docId, String datasetId, String title) {
            this.docId = docId;
            this.datasetId = datasetId;
            this.title = title;
        }

        public List<String> getContents() {
            // Returns a read-only view over contents. Fragments are added through addContent,
            // which filters out blanks and duplicates.
            return Collections.unmodifiableList(contents);
        }

        public void addContent(String content) {
            // Blank fragments and exact duplicates are skipped. The same text with different
            // surrounding whitespace counts as a new fragment.
            if (!content.trim().isEmpty() && !contents.contains(content)) contents.add(content);
        }
    }

    public final List<Citation> citations = new ArrayList<>();
    /**
     * Bumped by beginQuestion and abort. sessionCreated ignores any callback that carries an older
     * value.
     */
    public long generation;
    public long sessionId;
    public boolean sending;
    public boolean incomplete;
    public String answer = "";

    /**
     * Refuses while a round is still sending. Otherwise it resets the answer, citations and
     * incomplete flag, and returns true when sessionId is 0, which holds before the first session
     * and after abort.
     */
    public boolean beginQuestion() {
        if (sending) return false;
        generation++;
        sending = true;
        incomplete = false;
        answer = "";
        citations.clear();
        return sessionId == 0;
    }

    public long getGeneration() {
        return generation;
    }

    public void sessionCreated(long streamGeneration, long createdSessionId) {
        // A session id is kept only if this round is still sending, the id comes from the current
        // generation, and it is positive.
        if (!sending || streamGeneration != generation || createdSessionId <= 0) return;
        sessionId = createdSessionId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void receiveData(String json) {
        // The payload must be a JSON object, or getAsJsonObject throws. A missing or non-object
        // "data" field is ignored.
        JsonElement dataElement = new JsonParser().parse(json).getAsJsonObject().get("data");
        if (dataElement == null || !dataElement.isJsonObject()) return;
        JsonObject data = dataElement.getAsJsonObject();
        JsonElement answerElement = data.get("answer");
        if (answerElement != null && answerElement.isJsonPrimitive()) {
            // Answer text arrives in pieces and is appended, e.g. "Hel" then "lo" gives "Hello".
            answer = answer + answerElement.getAsString();
        }
        JsonElement reference = data.get("reference");
        if (reference != null && reference.isJsonObject()) {
            JsonElement chunks = reference.getAsJsonObject().get("chunks");
            // Each reference block replaces the earlier citation list rather than merging with it.
            if (chunks != null && chunks.isJsonArray()) readCitations(chunks.getAsJsonArray());
        }
    }

    private void readCitations(JsonArray chunks) {
        citations.clear();
        for (JsonElement chunk : chunks) {
            if (!chunk.isJsonObject()) continue;
            JsonObject object = chunk.getAsJsonObject();
            String docId = string(object, "document_id");
            String datasetId = string(object, "dataset_id");
            // Chunks that lack either id are skipped.
            if (docId.trim().isEmpty() || datasetId.trim().isEmpty()) continue;
            Citation citation = null;
            for (Citation item : citations) {
                if (docId.equals(item.docId) && datasetId.equals(item.datasetId)) {
                    citation = item;
                    break;
                }
            }
            // A missing title falls back to a generic label. A later chunk of the same document
            // may replace that label with a real name, but never replaces a real name.
            String title = string(object, "document_name").trim();
            if (citation == null) {
                citation = new Citation(docId, datasetId, title.isEmpty() ? "查看引用文档" : title);
                citations.add(citation);
            } else if ("查看引用文档".equals(citation.title) && !title.isEmpty()) {
                citation.title = title;
            }
            citation.addContent(string(object, "content"));
        }
    }

    public static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || !element.isJsonPrimitive() ? "" : element.getAsString();
    }

    /**
     * Normal end of a round: sending stops and the session is kept for the next question.
     */
    public void complete() {
        sending = false;
        incomplete = false;
    }

    public void abort() {
        // Raising the generation makes sessionCreated ignore any late reply from the aborted
        // stream. Clearing sessionId makes the next beginQuestion return true.
        generation++;
        sending = false;
        incomplete = true;
        sessionId = 0;
    }

    public boolean isSending() {
        return sending;
    }

    public boolean isIncomplete() {
        return incomplete;
    }

    public String getAnswer() {
        return answer;
    }

    /**
     * Returns a read-only view of the citations from the most recent reference block.
     */
    public List<Citation> getCitations() {
        return Collections.unmodifiableList(citations);
    }
}
