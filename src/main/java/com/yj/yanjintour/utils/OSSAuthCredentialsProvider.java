/*
 * Supplies OSS requests with a federation token that the caller stores through
 * setOSSFederationToken; getFederationToken returns that stored token unchanged, or null if none
 * has been set yet.
 */
package com.yj.yanjintour.utils;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

public class OSSAuthCredentialsProvider extends OSSFederationCredentialProvider {
    public interface AuthDecoder {
        public String decode(String auth);
    }

    private AuthDecoder mDecoder;
    private OSSFederationToken oSSFederationToken;


    public void setOSSFederationToken(OSSFederationToken oSSFederationToken) {
        this.oSSFederationToken = oSSFederationToken;
    }

    @Override
    public OSSFederationToken getFederationToken() {
        return oSSFederationToken;
    }
}
