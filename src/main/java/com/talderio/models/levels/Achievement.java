package com.talderio.models.levels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * An achievement badge of the wallet reply. No field of it is read yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Achievement implements Serializable {
}
