/*
 * Builds three fixed six-item lists of ModelMain, each pairing a string id with a drawable
 * resource by array index. Six items match the row count AdapterMain always reports.
 */
package com.zalreRa.sub;

import com.zalreRa.R;

import java.util.ArrayList;

public class ArrayMain {

    /**
     * Each code array is read by index alongside its image array, so the two must be the same
     * length or the loop throws ArrayIndexOutOfBoundsException.
     */
    private static String[] code1 = {"1", "2", "3","4","5","6"};
    private static int[] imgs1 = {
            R.drawable.asset1,
            R.drawable.asset2,
            R.drawable.asset3,
            R.drawable.asset4,
            R.drawable.asset5,
            R.drawable.asset6,

    };

    private static String[] code2 = {"7", "8","9","10","11","12"};
    private static int[] imgs2 = {
            R.drawable.asset4,
            R.drawable.asset5,
            R.drawable.asset6,
            R.drawable.asset7,
            R.drawable.asset8,
            R.drawable.asset9,

    };

    /**
     * Ids 10 to 12 also appear in code2 and map to the same drawables. For example, "10" is
     * code2[3] with imgs2[3] = asset7 and also code3[0] with imgs3[0] = asset7.
     */
    private static String[] code3 = {"10", "11","12","13","14","15"};
    private static int[] imgs3 = {
            R.drawable.asset7,
            R.drawable.asset8,
            R.drawable.asset9,
            R.drawable.asset1,
            R.drawable.asset2,
            R.drawable.asset3,

    };

    /**
     * Returns a new list on each call, so callers can change it without touching the others.
     */
    public static ArrayList<ModelMain> listData1() {
        ArrayList<ModelMain> list = new ArrayList<>();
        ModelMain model;

        for (int i = 0; i < code1.length; i++) {
            model = new ModelMain();
            model.setId(code1[i]);
            model.setImg(imgs1[i]);
            list.add(model);
        }
        return list;
    }

    public static ArrayList<ModelMain> listData2() {
        ArrayList<ModelMain> list = new ArrayList<>();
        ModelMain model;

        for (int i = 0; i < code2.length; i++) {
            model = new ModelMain();
            model.setId(code2[i]);
            model.setImg(imgs2[i]);
            list.add(model);
        }
        return list;
    }

    public static ArrayList<ModelMain> listData3() {
        ArrayList<ModelMain> list = new ArrayList<>();
        ModelMain model;

        for (int i = 0; i < code3.length; i++) {
            model = new ModelMain();
            model.setId(code3[i]);
            model.setImg(imgs3[i]);
            list.add(model);
        }
        return list;
    }


}
