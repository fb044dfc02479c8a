/*
 * Supplies two fixed, hard-coded catalogs: playable tracks with a VIP flag and per-item selection
 * state, and poem texts. Both getters build a fresh list on each call, and no state is kept in the
 * object between calls. Any selection made on one returned track list is therefore not seen in a
 * later call.
 */
package com.welsalia.incense.module.main

import androidx.databinding.ObservableBoolean

object MainDataProvider {
    /**
     * needVip defaults to true, so a track is free only when false is passed explicitly. Each
     * instance gets its own ObservableBoolean starting unselected. Because copy() is shallow, a
     * copied Music shares that same ObservableBoolean with the original, so toggling selection on
     * one also toggles it on the other.
     */
    data class Music(val title:String, val url:String, val needVip:Boolean = true, val oSelect: ObservableBoolean
    = ObservableBoolean(false))

    /**
     * Returns six tracks, and only the first is free. Each call constructs new Music objects, so
     * every oSelect starts false. A caller that tracks selection must keep and reuse one returned
     * list rather than calling this again.
     */
    fun getAllMusicList():List<Music>{
        return listOf(
            Music("静心", "https://cdn.audio.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/88B2F1F4DCD488A24E752AC6D3D90463.mp3", false),
            Music("miss the sunset", "https://cdn.audio.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/2189F720564A075B21ADA83FDB236E5F.mp3"),
            Music("安静的午后", "https://cdn.audio.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/7993D84979BB7BA2F84151F6D8E321F6.mp3"),
            Music("钢琴曲", "https://cdn.audio.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/87FCED0A4C47ADDBF4985C12ABCA2872.mp3"),
            Music("林海", "https://cdn.audio.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/92C9869F36D15BD38C4747A5ADA69455.mp3"),
            Music("My Soul", "https://cdn.audio.example/file/29/29/73/02/DCB0D5F1FA8F97CE114E/2210/090C24E620ACB709EABED80214CB6462.mp3"),
        )
    }

    /**
     * Returns twenty poems, each a single string. Splitting on "\n" gives the title at index 0 and
     * the author at index 1, and the author line may carry a dynasty prefix in either "唐·" or "[唐]
     * " form, or no prefix. The remaining elements are verse lines, usually two, but some poems
     * have one. The 江城子 halves are joined with no newline, so that poem also ends up with one
     * verse line.
     */
    fun getPoemList():List<String>{
        return listOf(
            "问刘十九\n" +
                    "唐·白居易\n" +
                    "绿蚁新醅酒，红泥小火炉。\n" +
                    "晚来天欲雪，能饮一杯无？",

            "西江月•世事一场大梦\n" +
                    "宋·苏轼\n" +
                    "世事一场大梦，人生几度秋凉？夜来风叶已鸣廊。看取眉头鬓上。\n" +
                    "酒贱常愁客少，月明多被云妨。中秋谁与共孤光。把盏凄然北望。",

            "一剪梅•舟过吴江\n" +
                    "宋·蒋捷\n" +
                    "一片春愁待酒浇。江上舟摇，楼上帘招。秋娘渡与泰娘桥，风又飘飘，雨又萧萧。\n" +
                    "何日归家洗客袍？银字笙调，心字香烧。流光容易把人抛，红了樱桃，绿了芭蕉。",

            "临江仙•夜饮东坡醒复醉\n" +
                    "宋·苏轼\n" +
                    "夜饮东坡醒复醉，归来仿佛三更。家童鼻息已雷鸣。敲门都不应，倚杖听江声。\n" +
                    "长恨此身非我有，何时忘却营营。夜阑风静縠纹平。小舟从此逝，江海寄余生。",

            "九月九日登玄武山\n" +
                    "唐·卢照邻\n" +
                    "九月九日眺山川，归心归望积风烟。\n" +
                    "他乡共酌金花酒，万里同悲鸿雁天。",

            "月下独酌\n" +
                    "唐·李白\n" +
                    "地白风色寒，雪花大如手。笑杀陶渊明，不饮杯中酒。浪抚一张琴，虚栽五株柳。空负头上巾，吾于尔何有。",

            "送元二使安西\n" +
                    "唐·王维\n" +
                    "渭城朝雨浥轻尘，客舍青青柳色新。\n" +
                    "劝君更尽一杯酒，西出阳关无故人。",

            "蝶恋花•伫倚危楼风细细\n" +
                    "宋·柳永\n" +
                    "伫倚危楼风细细，望极春愁，黯黯生天际。草色烟光残照里，无言谁会凭阑意。\n" +
                    "拟把疏狂图一醉，对酒当歌，强乐还无味。衣带渐宽终不悔，为伊消得人憔悴。",

            "点绛唇•新月娟娟\n" +
                    "宋·汪藻\n" +
                    "新月娟娟，夜寒江静山衔斗。起来搔首，梅影横窗瘦。\n" +
                    "好个霜天，闲却传杯手。君知否？乱鸦啼后，归兴浓于酒。",

            "浣溪沙•谁念西风独自凉\n" +
                    "清·纳兰性德\n" +
                    "谁念西风独自凉，萧萧黄叶闭疏窗，沉思往事立残阳。\n" +
                    "被酒莫惊春睡重，赌书消得泼茶香，当时只道是寻常。",

            "浪淘沙•九日从吴见山觅酒\n" +
                    "宋·吴文英\n" +
                    "山远翠眉长。高处凄凉。菊花清瘦杜秋娘。净洗绿杯牵露井，聊荐幽香。\n" +
                    "乌帽压吴霜。风力偏狂。一年佳节过西厢。秋色雁声愁几许，都在斜阳。",

            "采桑子•时光只解催人老\n" +
                    "宋·晏殊\n" +
                    "时光只解催人老，不信多情，长恨离亭，泪滴春衫酒易醒。\n" +
                    "梧桐昨夜西风急，淡月胧明，好梦频惊，何处高楼雁一声？",

            "题破山寺后禅院\n" +
                    "常建\n" +
                    "清晨入古寺，初日照高林。曲径通幽处，禅房花木深。\n" +
                    "山光悦鸟性，潭影空人心。万籁此都寂，但余钟磬音。",

            "天净沙 秋思\n" +
                    "马致远\n" +
                    "枯藤老树昏鸦，小桥流水人家。古道西风瘦马，夕阳西下，断肠人在天涯。",

            "丑奴儿 书博山道中壁\n" +
                    "辛弃疾\n" +
                    "少年不识愁滋味，爱上层楼。爱上层楼。为赋新词强说愁。而今识尽愁滋味，欲说还休。欲说还休。却道天凉好个秋。",

            "早春呈水部张十八员外\n" +
                    "[唐] 韩愈\n" +
                    "天街小雨润如酥，草色遥看近却无。最是一年春好处，绝胜烟柳满皇都。",

            "江城子\n" +
                    "[宋] 苏轼\n" +
                    "十年生死两茫茫，不思量，自难忘。千里孤坟，无处话凄凉。纵使相逢应不识，尘满面，鬓如霜。" +
                    "夜来幽梦忽还乡，小轩窗，正梳妆。相顾无言，惟有泪千行。料得年年肠断处，明月夜，短松冈。",

            "山居秋暝\n" +
                    "[唐] 王维\n" +
                    "空山新雨后，天气晚来秋。明月松间照，清泉石上流。\n" +
                    "竹喧归浣女，莲动下渔舟。随意春芳歇，王孙自可留。",

            "相见欢\n" +
                    "[唐] 李煜\n" +
                    "林花谢了春红，太匆匆，无奈朝来寒雨晚来风。\n" +
                    "胭脂泪，相留醉，几时重，自是人生长恨水长东。",
            "无题\n" +
                    "[唐] 李商隐\n" +
                    "昨夜星辰昨夜风，画楼西畔桂堂东。身无彩凤双飞翼，心有灵犀一点通。",
        )
    }
}
