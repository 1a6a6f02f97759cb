package com.talderio.models.getspecialvideolisting;

import com.talderio.models.GeneralResponse;

/**
 * Reply of special_video_likes: a status-only reply (CODE, MESSAGE), so GeneralResponse serves
 * this name too. The caller reads nothing of it.
 */
public class SpecialVideoLikeOrDislikeResponseDTO extends GeneralResponse {
}
