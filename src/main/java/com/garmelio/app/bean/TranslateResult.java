package com.garmelio.app.bean;

import java.util.List;

/**
 * The translate API's answer; field names follow its JSON.
 */
public class TranslateResult {
    private String from;
    private String to;
    /**
     * The name matches the JSON key trans_result; renaming the field loses the mapping.
     */
    private List<TransResultBean> trans_result;

    public List<TransResultBean> getTrans_result() {
        return trans_result;
    }

    /**
     * One translated segment: one line of the text sent.
     */
    public static class TransResultBean {
        private String src;
        private String dst;

        public String getDst() {
            return dst;
        }
    }
}
