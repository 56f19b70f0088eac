package com.bigkoo.snappingstepper;

public final class R {
    public static final class attr {
        /**
         * 左按钮的背景色选择器
         */
        public static final int stepper_leftButtonBackground = 2130772393;
        public static final int max = 2130772383;
        public static final int text = 2130772386;
        public static final int value = 2130772384;
        /**
         * 左按钮资源文件
         */
        public static final int stepper_leftButtonResources = 2130772395;
        /**
         * 右按钮资源文件
         */
        public static final int stepper_rightButtonResources = 2130772396;
        public static final int step = 2130772385;
        /**
         * Stepper背景色选择器
         */
        public static final int stepper_background = 2130772388;
        /**
         * 左右按钮的背景色选择器
         */
        public static final int stepper_buttonBackground = 2130772389;
        /**
         * 中间内容区背景色选择器
         */
        public static final int stepper_contentBackground = 2130772390;
        /**
         * 右按钮的背景色选择器
         */
        public static final int stepper_rightButtonBackground = 2130772394;
        /**
         * Stepper类型
         */
        public static final int mode = 2130772387;
        /**
         * 中间内容区字体颜色
         */
        public static final int stepper_contentTextColor = 2130772391;
        /**
         * 中间内容区字体大小
         */
        public static final int stepper_contentTextSize = 2130772392;
        public static final int min = 2130772382;
    }

    public static final class dimen {
        public static final int snappingstepper_padding_button = 2131296477;
        public static final int snappingstepper_textSize = 2131296478;
        public static final int snappingstepper_width_button = 2131296479;
    }

    public static final class color {
        public static final int cl_snappingstepper_button_press = 2131558442;
        public static final int cl_snappingstepper_button_normal = 2131558441;
        public static final int cl_snappingstepper_text_bg = 2131558444;
        public static final int cl_snappingstepper_text = 2131558443;
    }

    public static final class string {
        public static final int app_name = 2131230788;
    }

    public static final class id {
        public static final int ivStepperPlus = 2131689982;
        public static final int tvStepperContent = 2131689983;
        public static final int custom = 2131689561;
        public static final int ivStepperMinus = 2131689981;
        public static final int auto = 2131689526;
    }

    public static final class drawable {
        public static final int sl_snappingstepper_button = 2130837669;
        public static final int ic_snappingstepper_plus = 2130837641;
        public static final int ic_snappingstepper_minus = 2130837640;
    }

    public static final class styleable {
        public static final int[] SnappingStepper = new int[]{2130772382, 2130772383, 2130772384, 2130772385, 2130772386, 2130772387, 2130772388, 2130772389, 2130772390, 2130772391, 2130772392, 2130772393, 2130772394, 2130772395, 2130772396};
        public static final int SnappingStepper_step = 3;
        public static final int SnappingStepper_mode = 5;
        public static final int SnappingStepper_stepper_rightButtonBackground = 12;
        public static final int SnappingStepper_stepper_background = 6;
        public static final int SnappingStepper_stepper_contentBackground = 8;
        public static final int SnappingStepper_stepper_contentTextSize = 10;
        public static final int SnappingStepper_min = 0;
        public static final int SnappingStepper_stepper_leftButtonResources = 13;
        public static final int SnappingStepper_stepper_buttonBackground = 7;
        public static final int SnappingStepper_stepper_contentTextColor = 9;
        public static final int SnappingStepper_stepper_leftButtonBackground = 11;
        public static final int SnappingStepper_text = 4;
        public static final int SnappingStepper_value = 2;
        public static final int SnappingStepper_max = 1;
        public static final int SnappingStepper_stepper_rightButtonResources = 14;
    }

    public static final class layout {
        public static final int view_snappingstepper = 2130968724;
    }
}
