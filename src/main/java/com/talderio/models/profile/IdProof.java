/*
 * Carries one identity-proof entry as four JSON strings, which Gson fills through the annotated
 * fields rather than the setters; the getters read them back. Instances arrive as elements of the
 * id_proof list on RESULT. Implementing Serializable lets that list travel with its parent through
 * Java serialization.
 */
package com.talderio.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IdProof implements Serializable{

@SerializedName("id_number")
@Expose
private String idNumber;
@SerializedName("image")
@Expose
private String image;
@SerializedName("proof_id")
@Expose
private String proofId;
@SerializedName("proof_type")
@Expose
private String proofType;

public String getIdNumber() {
return idNumber;
}

public String getImage() {
return image;
}

public String getProofId() {
return proofId;
}

public String getProofType() {
return proofType;
}

public void setIdNumber(String idNumber) {
this.idNumber = idNumber;
}

public void setImage(String image) {
this.image = image;
}

public void setProofId(String proofId) {
this.proofId = proofId;
}

public void setProofType(String proofType) {
this.proofType = proofType;
}

}
