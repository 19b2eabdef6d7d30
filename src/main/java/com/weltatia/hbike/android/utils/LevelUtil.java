/*
 * Converts a point total into a level index using the lowPoint thresholds in
 * GlobalVar.pointRoleList, and maps level numbers to badge and person images. getLevelIndex walks
 * the list from its second entry and stops at the first threshold above the points, so the result
 * is only a correct rank when the list is in ascending lowPoint order. Levels 2 to 20 have their
 * own images, and every other value falls back to the level-1 images.
 */
package com.weltatia.hbike.android.utils;

import com.weltatia.hbike.android.GlobalVar;
import com.weltatia.hbike.android.R;

public class LevelUtil {

    public static int getLevelIndex(long point){
        int level = 1;
        // Entry 0's threshold is never compared; for lowPoints [0, 100, 300], 150 points passes
        // 100, stops at 300 and returns 1, while 50 points returns 0.
        for (int i=1; i<GlobalVar.pointRoleList.size(); i++){
            if (point >= GlobalVar.pointRoleList.get(i).getLowPoint()){
                level ++;
                continue;
            }
            break;
        }

        // Subtracting 1 makes the result zero-based, so an empty or single-entry list always
        // yields 0.
        return level -1;
    }

    public static int getLevelImage(int level){
        switch (level){
            case 2: return R.mipmap.ic_lv2;
            case 3: return R.mipmap.ic_lv3;
            case 4: return R.mipmap.ic_lv4;
            case 5: return R.mipmap.ic_lv5;
            case 6: return R.mipmap.ic_lv6;
            case 7: return R.mipmap.ic_lv7;
            case 8: return R.mipmap.ic_lv8;
            case 9: return R.mipmap.ic_lv9;
            case 10: return R.mipmap.ic_lv10;
            case 11: return R.mipmap.ic_lv11;
            case 12: return R.mipmap.ic_lv12;
            case 13: return R.mipmap.ic_lv13;
            case 14: return R.mipmap.ic_lv14;
            case 15: return R.mipmap.ic_lv15;
            case 16: return R.mipmap.ic_lv16;
            case 17: return R.mipmap.ic_lv17;
            case 18: return R.mipmap.ic_lv18;
            case 19: return R.mipmap.ic_lv19;
            case 20: return R.mipmap.ic_lv20;
            // The default also catches 0, negative values and anything above 20.
            default: return R.mipmap.ic_lv1;
        }
    }

    public static int getPersonImage(int level){
        switch (level){
            case 2: return R.mipmap.ic_pl2;
            case 3: return R.mipmap.ic_pl3;
            case 4: return  R.mipmap.ic_pl4;
            case 5: return  R.mipmap.ic_pl5;
            case 6: return  R.mipmap.ic_pl6;
            case 7: return  R.mipmap.ic_pl7;
            case 8: return  R.mipmap.ic_pl8;
            case 9: return  R.mipmap.ic_pl9;
            case 10: return  R.mipmap.ic_pl10;
            case 11: return  R.mipmap.ic_pl11;
            case 12: return  R.mipmap.ic_pl12;
            case 13: return  R.mipmap.ic_pl13;
            case 14: return  R.mipmap.ic_pl14;
            case 15: return  R.mipmap.ic_pl15;
            case 16: return  R.mipmap.ic_pl16;
            case 17: return  R.mipmap.ic_pl17;
            case 18: return  R.mipmap.ic_pl18;
            case 19: return  R.mipmap.ic_pl19;
            case 20: return R.mipmap.ic_pl20;
            // As with the badge images, 0, negatives and levels above 20 fall back to the level-1
            // image.
            default: return R.mipmap.ic_pl1;
        }
    }

}
