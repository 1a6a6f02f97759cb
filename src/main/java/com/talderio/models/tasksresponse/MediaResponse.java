package com.talderio.models.tasksresponse;

/**
 * A task's photo or video. Same keys as a news item's media, so the one model serves both names.
 */
public class MediaResponse extends com.talderio.models.home.MediaResponse {
}
