/*
 * Models the reply to saving profile info: data holds a DataDTO with nickname and avatar strings.
 */
package com.weltatia.hbike.android.bean;

import com.weltatia.hbike.android.base.BaseBean;

public class SetUserInfoBean extends BaseBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Spelled nickname here but nickName in PointUserInfoBean and SetUserInfoApi, so the reply
         * key this field matches is spelled differently from theirs.
         */
        private String nickname;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

    }
}
