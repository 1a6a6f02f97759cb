/*
 * Narrows the inherited getQuestion to text: a null question stays null, and any other value is
 * returned through its toString.
 */
package com.talderio.models.chat;

/**
 * A chat-bot question of a sub-category, offered as an option. Same keys as ChatEntity, so the one
 * model serves both names; the question is read as text here.
 */
public class ChatQA extends ChatEntity {

    @Override
    public String getQuestion() {
        Object question = super.getQuestion();
        return question == null ? null : question.toString();
    }
}
