/*
 * Reply telling whether the user is staff, with an exchangeKey string next to that flag.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

public class GetIsStaffBean extends BaseBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private boolean isStaff;
        private String exchangeKey;

        /**
         * Named isIsStaff because the field itself is isStaff.
         */
        public boolean isIsStaff() {
            return isStaff;
        }

        public void setIsStaff(boolean isStaff) {
            this.isStaff = isStaff;
        }

        /**
         * Same name as the login field that GlobalVar saves and restores.
         */
        public String getExchangeKey() {
            return exchangeKey;
        }

        public void setExchangeKey(String exchangeKey) {
            this.exchangeKey = exchangeKey;
        }

    }
}
