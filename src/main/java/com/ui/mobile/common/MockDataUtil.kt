/*
 * Produces randomized placeholder models for the app's screens (work profiles, users, comments,
 * dynamics, talks, activities, chats, notices) from fixed pools of text and image URLs held in
 * private lists. Almost every public member is a computed getter, so each read builds new objects
 * with new random picks instead of returning cached data. Composite getters reuse the small
 * builders (oneRandomUser, oneWorkProfileModel, oneComment, workRichTextModel) and so inherit
 * their randomness. One mutable counter, idPointer, supplies ids to works, users and comments. The
 * private constructor leaves g() as the only way to reach the single shared instance.
 */
package com.ui.mobile.common

import com.ui.mobile.common.entity.ActionProfileModel
import com.ui.mobile.common.entity.BaseModel
import com.ui.mobile.common.entity.ChatModel
import com.ui.mobile.common.entity.CommentModel
import com.ui.mobile.common.entity.GuestModel
import com.ui.mobile.common.entity.InspWorkModel
import com.ui.mobile.common.entity.Latlon
import com.ui.mobile.common.entity.MagFansModel
import com.ui.mobile.common.entity.MessageDetailModel
import com.ui.mobile.common.entity.MessageModel
import com.ui.mobile.common.entity.NoticeModel
import com.ui.mobile.common.entity.OrganizerModel
import com.ui.mobile.common.entity.RecentWorkModel
import com.ui.mobile.common.entity.USelectWorkProfileModel
import com.ui.mobile.common.entity.UTalkDetailModel
import com.ui.mobile.common.entity.UTalkProfileModel
import com.ui.mobile.common.entity.UserInfoModel
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.common.entity.WorkCommentModel
import com.ui.mobile.common.entity.WorkDetailModel
import com.ui.mobile.common.entity.WorkLabelModel
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.entity.WorkRichTextModel
import com.ui.mobile.common.network.GsonProvider
import com.ui.mobile.modules.tabinsp.list.entity.RecentInspItem
import com.ui.mobile.modules.tabmesg.dynamic.DynamicModel
import kotlin.random.Random

class MockDataUtil private constructor() {

    /**
     * Pool of 10 work titles. oneWorkProfileModel picks one per work, so titles repeat across a
     * list.
     */
    private val workNames = listOf("“末伏”节气插画小教程1", "“末伏”节气插画小教程2", "“末伏”节气插画小教程3",
            "“末伏”节气插画小教程4", "“末伏”节气插画小教程5", "“末伏”节气插画小教程6",
            "“末伏”节气插画小教程7", "“末伏”节气插画小教程8", "“末伏”节气插画小教程9",
            "“末伏”节气插画小教程10")

    /**
     * Pool of 12 body texts. Several contain newlines, so the items vary in both length and line
     * count. They are used as work descriptions and as the text variant of workRichTextModel.
     */
    private val longTexts = listOf("一直说着要分享，结果还是从夏天拖到了冬天，其实也算不上拖吧，还是仔细的构思了一下要怎么去跟大家分享整个创作过程，所以如果觉得文章很啰嗦，还请见谅。",
            "莫笑农家腊酒浑，丰年留客足鸡豚。\n山重水复疑无路，柳暗花明又一村。\n箫鼓追随春社近，衣冠简朴古风存。\n从今若许闲乘月，拄杖无时夜叩门。",
            "独坐幽篁里，弹琴复长啸。\n深林人不知，明月来相照。",
            "见说蚕丛路，崎岖不易行。\n山从人面起，云傍马头生。\n芳树笼秦栈，春流绕蜀城。\n升沉应已定，不必问君平。",
            "十月之交，朔日辛卯。\n日有食之，亦孔之丑。\n彼月而微，此日而微。\n今此下民，亦孔之哀。",
            "日月告凶，不用其行。\n四国无政，不用其良。\n彼月而食，则维其常。\n此日而食，于何不臧。",
            "烨烨震电，不宁不令。\n百川沸腾，山冢崒崩。\n高岸为谷，深谷为陵。\n哀今之人，胡憯莫惩。",
            "皇父卿士，番维司徒。\n家伯维宰，仲允膳夫。\n\u68f8子内史，蹶维趣马。\n\u6940维师氏，\u9198妻煽方处。",
            "抑此皇父，岂日不时。\n胡为我作，不卿我谋。\n彻我墙屋，田卒污莱。\n曰予不戕，礼则然矣。",
            "皇父孔圣，作都于向。\n择三有事，亶侯多藏。\n不\u616d遗一老，俾守我王。\n择有车马，以居徂向。",
            "黾勉从事，不敢告劳。\n无罪无辜，谗口嚣嚣。\n下民之孽，匪降自天。\n噂沓背憎，职竞由人。",
            "悠悠我里，亦孔之痗。\n四方有羡，我独居忧。\n民莫不逸，我独不敢休。\n天命不彻，我不敢效我友自逸。")

    /**
     * Pool of 12 avatar URLs. Random users pick from it by index, and inspirModel reads the first
     * five directly, so the list must keep at least five entries.
     */
    private val portraitList = listOf(
            "http://img1.imgtn.bdimg.com/it/u=2796651835,2041654306&fm=26&gp=0.jpg",
            "http://img2.imgtn.bdimg.com/it/u=3942095907,1590426465&fm=26&gp=0.jpg",
            "http://img1.imgtn.bdimg.com/it/u=3971875115,477342108&fm=26&gp=0.jpg",
            "http://img5.imgtn.bdimg.com/it/u=3690351121,3715559138&fm=26&gp=0.jpg",
            "http://img5.imgtn.bdimg.com/it/u=2110374320,3065268547&fm=26&gp=0.jpg",
            "http://img4.imgtn.bdimg.com/it/u=1834635025,2278545549&fm=26&gp=0.jpg",
            "http://img3.imgtn.bdimg.com/it/u=2125208681,3176435882&fm=26&gp=0.jpg",
            "http://img0.imgtn.bdimg.com/it/u=4265141284,224717208&fm=26&gp=0.jpg",
            "http://img2.imgtn.bdimg.com/it/u=399600612,252901190&fm=26&gp=0.jpg",
            "http://img3.imgtn.bdimg.com/it/u=2775354432,3721635619&fm=26&gp=0.jpg",
            "http://img4.imgtn.bdimg.com/it/u=1848309182,2101530290&fm=26&gp=0.jpg",
            "http://img4.imgtn.bdimg.com/it/u=1390296664,2395609848&fm=26&gp=0.jpg")

    private val standardImageList = listOf(
            "https://img.designhub.example/data/singles/7148a3806212cc3f706214522b864c1f.png",
            "https://img.designhub.example/data/singles/24db1019db09b546e08ace365dd84f8e.jpg",
            "https://img.designhub.example/data/singles/1c64cdc5e012cf688b50687927cf6a2d.png",
            "https://img.designhub.example/data/singles/00614f8666606f78bf5152438fa6b18c.png",
            "https://img.designhub.example/data/singles/dd2f0b7d7795690987474dc093fddb89.png",
            "https://img.designhub.example/data/singles/6f5617d83ebdb7b0d0af5c651b79ad17.png",
            "https://img.designhub.example/data/singles/caf384bb74e27231dfe3273a7ad44b7e.png",
            "https://img.designhub.example/data/singles/b4fce23cddf1115d29799a6a7fe65b9e.png",
            "https://img.designhub.example/data/singles/dd2f0b7d7795690987474dc093fddb89.png",
            "https://img.designhub.example/data/singles/b4fce23cddf1115d29799a6a7fe65b9e.png")

    private val workCoverList = listOf(
            "https://img.designhub.example/data/file/4/4/1/2486144.jpg",
            "https://img.designhub.example/data/vip/1507875512.jpeg",
            "https://img.designhub.example/data/file/5/7/1/2504175.png",
            "https://img.designhub.example/data/file/0/3/9/2502930.jpg",
            "https://img.designhub.example/data/file/9/0/0/2499009.gif",
            "https://img.designhub.example/data/file/1/9/5/2495591.png",
            "https://img.designhub.example/data/file/1/4/7/2492741.png",
            "https://img.designhub.example/data/file/7/8/9/2497987.jpg",
            "https://img.designhub.example/data/file/4/0/2/2436204.png",
            "https://img.designhub.example/data/file/7/3/8/2471837.jpg",
            "https://img.designhub.example/data/file/8/9/1/2462198.gif",
            "https://img.designhub.example/data/file/5/8/4/2466485.png")

    /**
     * Pool of 7 cover URLs. oneWorkProfileModel draws both its cover and its second image field
     * from it, and the image variant of workRichTextModel also draws from it.
     */
    private val inspCoverList = listOf(
            "https://img.designhub.example/data/singles/d4c6a9e777d14f4fbac4bb1cf84b48bf.jpg",
            "https://img.designhub.example/data/singles/d54e54f467c59e0a66e0da6dec285b27.png",
            "https://img.designhub.example/data/singles/255b5a8afbce0dcecba80789588dbf0e.png",
            "https://img.designhub.example/data/singles/93ca2be1c947bf26537da078ed158cf0.jpg",
            "https://img.designhub.example/data/singles/7f514d4c4d51734ddf499276bbcdd57b.jpg",
            "https://img.designhub.example/data/singles/9bce171c85c2982e87dab25957ff5933.jpg",
            "https://img.designhub.example/data/singles/2bbcb3b6c9618322793787697c0a2623.png")

    /**
     * Pool of 9 cover URLs for activity entries. Each of the 12 actionProfileModel entries draws
     * independently, so covers can repeat.
     */
    private val actionCoverList = listOf(
            "https://img.designhub.example/data/upload/201903/1551755286_566.png",
            "https://img.designhub.example/data/upload/201904/1555672011_483.png",
            "https://img.designhub.example/data/upload/201811/1543475402_967.jpeg",
            "https://img.designhub.example/data/upload/201811/1541994780_234.jpeg",
            "https://img.designhub.example/data/upload/201809/1537412356_743.png",
            "https://img.designhub.example/data/upload/201808/1534760640_786.png",
            "https://img.designhub.example/data/upload/201809/1536307952_920.png",
            "https://img.designhub.example/data/upload/201712/1513595251_940.jpeg",
            "https://img.designhub.example/data/upload/201801/1515551778_509.jpeg")

    private val randomImageList = listOf(
            "https://img.designhub.example/data/upload/201903/1551755286_566.png",
            "http://sjbz.fd.zol-img.com.ui.cn.com.ui.cn.mobile/t_s1080x1920c/g5/M00/00/02/ChMkJlfJVNuILrnqAHsSY_Kq2_QAAU90ACjgqkAexJ7571.jpg",
            "http://sjbz.fd.zol-img.com.ui.cn.com.ui.cn.mobile/t_s1080x1920c/g5/M00/00/02/ChMkJ1fJVQaIeKn9ABTvTQRKzlMAAU91AOv5ykAFO9l287.jpg",
            "http://sjbz.fd.zol-img.com.ui.cn.com.ui.cn.mobile/t_s1080x1920c/g5/M00/00/02/ChMkJ1fJVAaIUfHOABmDh0MYG44AAU9uQN4hasAGYOf772.jpg",
            "http://sjbz.fd.zol-img.com.ui.cn.com.ui.cn.mobile/t_s1080x1920c/g5/M00/00/02/ChMkJlfJVAeIKY3RABujW2CdaI8AAU9uQPe_U4AG6Nz361.jpg",
            "http://sjbz.fd.zol-img.com.ui.cn.com.ui.cn.mobile/t_s1080x1920c/g5/M00/00/02/ChMkJ1fJU_2IGGDiAAUT4QWSFLsAAU9uQBX9mEABRP5664.jpg",
            "https://img.designhub.example/data/singles/6f5617d83ebdb7b0d0af5c651b79ad17.png",
            "http://img5.imgtn.bdimg.com/it/u=530090170,1803130651&fm=26&gp=0.jpg",
            "http://img5.imgtn.bdimg.com/it/u=530090170,1803130651&fm=26&gp=0.jpg",
            "http://www.xinshoucun.com/c/d/file/2018-06-17_f/61cddabf54c899e9a0eb89372a270f50.jpg",
            "https://pic1.zhimg.com/80/v2-820f41e6555c0515d8e488fe20587ed9_hd.jpg",
            "http://img5.imgtn.bdimg.com/it/u=530090170,1803130651&fm=26&gp=0.jpg",
            "http://img3.xiazaizhijia.com/walls/20170512/1440x900_72839b87e047c4d.jpg",
            "http://img5.imgtn.bdimg.com/it/u=530090170,1803130651&fm=26&gp=0.jpg",
            "http://img5.imgtn.bdimg.com/it/u=530090170,1803130651&fm=26&gp=0.jpg",
            "http://img5.imgtn.bdimg.com/it/u=530090170,1803130651&fm=26&gp=0.jpg",
            "http://img3.xiazaizhijia.com/walls/20170512/1440x900_72839b87e047c4d.jpg",
            "http://img5.imgtn.bdimg.com/it/u=530090170,1803130651&fm=26&gp=0.jpg",
            "http://img5.imgtn.bdimg.com/it/u=530090170,1803130651&fm=26&gp=0.jpg")

    /**
     * Pool of 21 display names. Random users pick by index with no link to their id, so two users
     * with different ids can share a name.
     */
    private val userNameList = listOf(
            "臭皮匠1号",
            "臭皮匠2号",
            "臭皮匠3号",
            "臭皮匠4号",
            "臭皮匠5号",
            "臭皮匠6号",
            "臭皮匠7号",
            "臭皮匠8号",
            "臭皮匠9号",
            "臭皮匠10号",
            "臭皮匠11号",
            "臭皮匠12号",
            "臭皮匠13号",
            "臭皮匠14号",
            "臭皮匠15号",
            "臭皮匠16号",
            "臭皮匠17号",
            "臭皮匠18号",
            "臭皮匠19号",
            "臭皮匠20号",
            "臭皮匠21号")

    /**
     * Short texts used both as comment bodies and as user signatures. Random picks can repeat.
     */
    private val commentList = listOf(
            "牛逼",
            "好看",
            "66666",
            "咱也不懂",
            "咱也不敢问",
            "厉害了",
            "真是个人才",
            "老哥，稳",
            "\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\u54c8\ud83d\ude02",
            "今晚吃鸡，大吉大利",
            "好样的",
            "Test this English Comment!")

    /**
     * One-character values. oneWorkProfileModel places one of these, picked at random, in its
     * profile.
     */
    private val indentiList = listOf("普", "哈", "啦", "推", "中", "国")

    /**
     * A single mutable list instance. It is passed by reference to every work from
     * oneWorkProfileModel and every user from oneRandomUser, so a change made through one model
     * shows in all of them.
     */
    private val userCertifList = arrayListOf(
            "https://www.designhub.example/Public/img/logo.jpg",
            "https://www.designhub.example/Public/img/logo.jpg",
            "https://www.designhub.example/Public/img/logo.jpg")


    /**
     * Shared id counter, read and then increased by every builder that makes a work, user or
     * comment. Ids are therefore unique within this instance but not consecutive within one model
     * type. For example, one work takes id n and its author takes n+1.
     */
    private var idPointer = 0

    val workRichTextModel: WorkRichTextModel
        get() {

            // Even odds between the two variants. Each access decides again, so consecutive reads
            // can return different kinds.
            return if (Random.nextInt(2) == 0) {
                // Image variant. It carries a URL from inspCoverList, paired with the flag "1".
                WorkRichTextModel(inspCoverList[Random.nextInt(inspCoverList.size)], "1", "")
            } else {
                // Text variant. It carries one of the long texts, paired with the flag "0".
                WorkRichTextModel(longTexts[Random.nextInt(longTexts.size)], "0", "")
            }
        }

    val dynamicModels: List<DynamicModel>
        get() {
            // Builds 20 dynamics. Each one draws new random works, users and comments, so every
            // call creates fresh objects and moves idPointer forward.
            val models = ArrayList<DynamicModel>()
            (1..20).forEach {
                models.add(oneDynamicModel)
            }
            return models
        }
    val msgFans: List<MagFansModel>
        get() {
            // Builds 20 fan entries, all with the same time label, each holding a newly generated
            // user from oneRandomUserNotfollow.
            val models = ArrayList<MagFansModel>()
            (1..20).forEach {
                // g() returns the single lazily created instance, which is the same object as
                // this, so ids still come from this idPointer.
                models.add(MagFansModel("1分钟前", g().oneRandomUserNotfollow))
            }
            return models
        }
    val oneDynamicModel: DynamicModel
        get() {
            // The like count is chosen from these three values only, so it is always 0, 2 or 3.
            val likeCounts = listOf(0, 3, 2)
            val favoriteList = ArrayList<UserModel>()
            // Between 0 and 9 favoriting users. When the draw is 0 the guard skips the loop and
            // the list stays empty rather than getting a range of 1..0.
            val count = Random.nextInt(10)
            if (count >= 1) {
                (1..count).forEach {
                    favoriteList.add(oneRandomUser)
                }
            }
            // The first comment is always present. The second is present on half the calls and
            // null otherwise, so views using this must handle a missing second comment.
            return DynamicModel(g().oneWorkProfileModel,
                    favoriteList, "1分钟前", likeCounts[Random.nextInt(likeCounts.size)], g().oneComment,
                    if (Random.nextInt(2) == 0) g().oneComment else null
            )
        }

    val workProfiles: List<WorkProfileModel>
        get() {
            // Builds 100 works. Each work also builds its author, so one call advances idPointer
            // by 200. Work ids step by 2: n, n+2, n+4, and so on.
            val models = ArrayList<WorkProfileModel>()
            (1..100).forEach {
                models.add(oneWorkProfileModel)
            }
            return models
        }

    val workLabelModel: WorkLabelModel
        get() {
            // A fresh list of eight fixed labels on every read. There is no randomness here.
            val labels = arrayListOf("插画", "手绘", "京东智能", "小爱同学", "小米平衡车", "Ipad", "Macbook Pro", "Amazing")
            return WorkLabelModel(labels)
        }

    /**
     * Six works, built through getListOfWorkProfileModel.
     */
    val recentWork: RecentWorkModel
        get() = RecentWorkModel(getListOfWorkProfileModel(6))


    /**
     * Returns exactly size works when size is at least 1. For size 6, one work is added first and
     * 1 until 6 adds five more. For size 0 or a negative size the loop is empty but the first add
     * still runs, so the list holds one work.
     */
    fun getListOfWorkProfileModel(size: Int): ArrayList<WorkProfileModel> {
        val models = arrayListOf<WorkProfileModel>()
        models.add(oneWorkProfileModel)
        (1 until size).forEach {
            models.add(oneWorkProfileModel)
        }
        return models
    }

    val oneWorkProfileModel: WorkProfileModel
        get() {
            // The cover is picked once and stored, so the cover field and the image field later in
            // the call are always the same URL.
            val coverUrl = inspCoverList[Random.nextInt(inspCoverList.size)]
            val workTitle = workNames[Random.nextInt(workNames.size)]

            // Arguments are evaluated left to right, so the work's id is taken from idPointer
            // before oneRandomUser takes the next one. Each randomNum entry is an independent draw
            // from 0 to 999. The two "0"/"1" fields and the contest label are each separate coin
            // flips. The contest label is an empty string on half the calls.
            return WorkProfileModel(
                    (idPointer++).toString(),
                    workTitle,
                    coverUrl,
                    randomNum,
                    oneRandomUser,
                    null,
                    randomNum,
                    randomNum,
                    randomNum,
                    randomNum,
                    randomNum,
                    randomNum,
                    longTexts[Random.nextInt(longTexts.size)],
                    Random.nextInt(2).toString(),
                    "原创作品",
                    indentiList[Random.nextInt(indentiList.size)],
                    if (Random.nextInt(2) == 0) "" else "《示例App设计大赛》-参赛作品",
                    "插画设计",
                    "0",
                    userCertifList,
                    "作品版权",
                    if (Random.nextInt(2) == 0) "0" else "1",
                    if (Random.nextInt(2) == 0) "0" else "1",
                    "https://www.baidu.com",
                    coverUrl,
                    0
            )
        }

    /**
     * Wraps a newly generated work, so each read makes a new work and author and uses two ids.
     */
    val oneInspWorkModel: InspWorkModel
        get() {
            return InspWorkModel(oneWorkProfileModel)
        }

    val workDetailModel: WorkDetailModel
        get() {
            // The page body is built by mockDetailPageModel and handed to GsonProvider.toJson, and
            // the result is stored as the second argument next to a separately generated profile.
            // The profile and the body are independent random draws.
            return WorkDetailModel(oneWorkProfileModel, GsonProvider.toJson(mockDetailPageModel()))
        }


    /**
     * Order matters to whatever renders the detail page. It is six rich-text blocks, each an
     * independent image-or-text draw, then the label block, then six recent works, then a comment
     * block with 11 comments.
     */
    private fun mockDetailPageModel(): ArrayList<BaseModel> {
        val models = ArrayList<BaseModel>()
        models.add(workRichTextModel)
        models.add(workRichTextModel)
        models.add(workRichTextModel)
        models.add(workRichTextModel)
        models.add(workRichTextModel)
        models.add(workRichTextModel)
        models.add(workLabelModel)
        models.add(recentWork)
        models.add(getWorkCommentModel())
        return models;
    }

    /**
     * Returns 19 items: one header item first, followed by 18 work models from three passes of
     * six.
     */
    val inspirModel: ArrayList<BaseModel>
        get() {
            val models = ArrayList<BaseModel>()

            // The header always uses a fixed image and the first five avatars in pool order, with
            // no randomness.
            models.add(RecentInspItem("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556949421763&di=5b5b53a3ed5a894e80d47bb5ef30d593&imgtype=0&src=http%3A%2F%2Fpic1.16pic.com%2F00%2F47%2F17%2F16pic_4717821_b.jpg",
                    arrayListOf(portraitList[0], portraitList[1], portraitList[2], portraitList[3], portraitList[4])
            ))
            // The range 0..2 includes both ends, so the body runs three times and adds 6 × 3 = 18
            // works.
            for (i in 0..2) {
                models.add(oneInspWorkModel)
                models.add(oneInspWorkModel)
                models.add(oneInspWorkModel)
                models.add(oneInspWorkModel)
                models.add(oneInspWorkModel)
                models.add(oneInspWorkModel)
            }

            return models
        }

    /**
     * Always an empty list. messageDetailModel passes it through, so the detail has no messages.
     */
    val messageModel: List<MessageModel>
        get() = listOf()

    val messageDetailModel: MessageDetailModel
        get() = MessageDetailModel(Random.nextInt(99), Random.nextInt(2), Random.nextInt(999), Random.nextInt(9), messageModel)

    val uTalkDetailModel: UTalkDetailModel
        get() {
            // uTalkProfileModel is read twice. The chosen item comes from this first list, and the
            // second argument is a separately built list of six new items whose statuses are drawn
            // again. So the chosen item is not one of the objects in that second list, and its
            // status may differ from the entry with the same id there.
            val talkList = uTalkProfileModel
            return UTalkDetailModel(talkList[Random.nextInt(talkList.size)], uTalkProfileModel)
        }

    val chatModel: List<ChatModel>
        get() {
            // Both users are captured once, so the whole conversation has exactly two senders.
            // Reading the property inside listOf would create a new user for every message. This
            // uses two ids per call.
            val oneRandomUser = this.oneRandomUser
            val oneRandomUser2 = this.oneRandomUser
            // Ten messages in a fixed order. The last argument is 1 for every message from the
            // second user and 0 for every message from the first, so the two values follow the
            // sender.
            return listOf(
                    ChatModel("\u6d4b\u8bd5\u6d88\u606f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f", "04-07", oneRandomUser2, 1),
                    ChatModel("测试消息1", "04-07", oneRandomUser, 0),
                    ChatModel("测试消息2", "04-07", oneRandomUser, 0),
                    ChatModel("测试消息3", "04-07", oneRandomUser, 0),
                    ChatModel("\u6d4b\u8bd5\u6d88\u606f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f", "04-07", oneRandomUser, 0),
                    ChatModel("Test message.", "04-07", oneRandomUser, 0),
                    ChatModel("测试消息", "04-07", oneRandomUser2, 1),
                    ChatModel("测试消息", "04-07", oneRandomUser, 0),
                    ChatModel("测试消息", "04-07", oneRandomUser2, 1),
                    ChatModel("测试消息", "04-07", oneRandomUser, 0))
        }

    /**
     * Twelve entries with identical text and date. Only the cover, which is drawn separately per
     * entry, and the link string vary. Some links have a scheme and some do not, so code that
     * opens them sees both forms.
     */
    val actionProfileModel: List<ActionProfileModel>
        get() = listOf(
                ActionProfileModel("", "设计大赛", "设计大赛设计大赛", actionCoverList[Random.nextInt(actionCoverList.size)], "2019-01-01", "https://activity.designhub.example/app"),
                ActionProfileModel("", "设计大赛", "设计大赛设计大赛", actionCoverList[Random.nextInt(actionCoverList.size)], "2019-01-01", "https://activity.designhub.example/app"),
                ActionProfileModel("", "设计大赛", "设计大赛设计大赛", actionCoverList[Random.nextInt(actionCoverList.size)], "2019-01-01", "https://activity.designhub.example/app"),
                ActionProfileModel("", "设计大赛", "设计大赛设计大赛", actionCoverList[Random.nextInt(actionCoverList.size)], "2019-01-01", "https://activity.designhub.example/app"),
                ActionProfileModel("", "设计大赛", "设计大赛设计大赛", actionCoverList[Random.nextInt(actionCoverList.size)], "2019-01-01", "https://activity.designhub.example/app"),
                ActionProfileModel("", "设计大赛", "设计大赛设计大赛", actionCoverList[Random.nextInt(actionCoverList.size)], "2019-01-01", "www.baidu.com"),
                ActionProfileModel("", "设计大赛", "设计大赛设计大赛", actionCoverList[Random.nextInt(actionCoverList.size)], "2019-01-01", "www.baidu.com"),
                ActionProfileModel("", "设计大赛", "设计大赛设计大赛", actionCoverList[Random.nextInt(actionCoverList.size)], "2019-01-01", "https://www.baidu.com"),
                ActionProfileModel("", "设计大赛", "设计大赛设计大赛", actionCoverList[Random.nextInt(actionCoverList.size)], "2019-01-01", "www.baidu.com"),
                ActionProfileModel("", "设计大赛", "设计大赛设计大赛", actionCoverList[Random.nextInt(actionCoverList.size)], "2019-01-01", "www.baidu.com"),
                ActionProfileModel("", "设计大赛", "设计大赛设计大赛", actionCoverList[Random.nextInt(actionCoverList.size)], "2019-01-01", "www.baidu.com"),
                ActionProfileModel("", "设计大赛", "设计大赛设计大赛", actionCoverList[Random.nextInt(actionCoverList.size)], "2019-01-01", "www.baidu.com"))

    val uSelectModel: List<USelectWorkProfileModel>
        get() = listOf(
                USelectWorkProfileModel("今天", oneWorkProfileModel),
                USelectWorkProfileModel("昨天", oneWorkProfileModel),
                USelectWorkProfileModel("前天", oneWorkProfileModel),
                USelectWorkProfileModel("9-20", oneWorkProfileModel))

    val uTalkProfileModel: List<UTalkProfileModel>
        get() {
            // Six entries with ids 0 to 5. Each entry's status is one of the three UTALK_STATUS
            // constants, chosen independently. Each entry also re-reads organizerModel and
            // guestModel, so the entries get separate but equal lists. findList takes the first
            // five, so this must keep at least five entries.
            return listOf(
                    UTalkProfileModel(0, "\u6df1\u6cfd\u76f4\u4eba\u7279\u522b\u79c1\u4eab\u4f1a\u4e3b\u9898-\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f", "https://img.designhub.example/data/file/6/5/5/2483556.png",
                            listOf(UTalkProfileModel.UTALK_STATUS_PRE, UTalkProfileModel.UTALK_STATUS_RUN, UTalkProfileModel.UTALK_STATUS_END)[Random
                                    .nextInt(3)], "2019-03-06", "2019-03-06", "2019-03-06", "2019-03-06", "UTalkUTalkUTalkUTalk", "出门右转", Latlon.empty,
                            organizerModel,
                            guestModel,
                            "https://www.baidu.com", "", ""),
                    UTalkProfileModel(1, "UTalk", "https://img.designhub.example/data/file/6/5/5/2483556.png",
                            listOf(UTalkProfileModel.UTALK_STATUS_PRE, UTalkProfileModel.UTALK_STATUS_RUN, UTalkProfileModel.UTALK_STATUS_END)[Random
                                    .nextInt(3)], "2019-03-06", "2019-03-06", "2019-03-06", "2019-03-06", "UTalkUTalkUTalkUTalk", "出门右转", Latlon
                            .empty,
                            organizerModel,
                            guestModel,
                            "https://www.baidu.com", "", ""),
                    UTalkProfileModel(2, "UTalk", "https://img.designhub.example/data/file/4/0/2/2436204.png",
                            listOf(UTalkProfileModel.UTALK_STATUS_PRE, UTalkProfileModel.UTALK_STATUS_RUN, UTalkProfileModel.UTALK_STATUS_END)[Random
                                    .nextInt(3)], "2019-03-06", "2019-03-06", "2019-03-06", "2019-03-06", "UTalkUTalkUTalkUTalk", "出门右转", Latlon
                            .empty,
                            organizerModel,
                            guestModel,
                            "https://www.baidu.com", "", ""),
                    UTalkProfileModel(3, "UTalk", "https://img.designhub.example/data/file/6/5/5/2483556.png",
                            listOf(UTalkProfileModel.UTALK_STATUS_PRE, UTalkProfileModel.UTALK_STATUS_RUN, UTalkProfileModel.UTALK_STATUS_END)[Random
                                    .nextInt(3)], "2019-03-06", "2019-03-06", "2019-03-06", "2019-03-06", "UTalkUTalkUTalkUTalk", "出门右转", Latlon
                            .empty,
                            organizerModel,
                            guestModel,
                            "https://www.baidu.com", "", ""),
                    UTalkProfileModel(4, "UTalk", "https://img.designhub.example/data/file/4/0/2/2436204.png",
                            listOf(UTalkProfileModel.UTALK_STATUS_PRE, UTalkProfileModel.UTALK_STATUS_RUN, UTalkProfileModel.UTALK_STATUS_END)[Random
                                    .nextInt(3)], "2019-03-06", "2019-03-06", "2019-03-06", "2019-03-06", "UTalkUTalkUTalkUTalk", "出门右转", Latlon
                            .empty,
                            organizerModel,
                            guestModel,
                            "https://www.baidu.com", "", ""),
                    UTalkProfileModel(5, "UTalk", "https://img.designhub.example/data/file/6/5/5/2483556.png",
                            listOf(UTalkProfileModel.UTALK_STATUS_PRE, UTalkProfileModel.UTALK_STATUS_RUN, UTalkProfileModel.UTALK_STATUS_END)[Random
                                    .nextInt(3)], "2019-03-06", "2019-03-06", "2019-03-06", "2019-03-06", "UTalkUTalkUTalkUTalk", "出门右转", Latlon
                            .empty,
                            organizerModel,
                            guestModel,
                            "https://www.baidu.com", "", "")
            )
        }

    val organizerModel1: List<OrganizerModel>
        get() {
            // Three fixed organizer entries with ids "1" to "3", all sharing one logo URL. The
            // talk entries above use organizerModel instead.
            return listOf(
                    OrganizerModel("1", "百度", "https://img.designhub.example/zhiren.png"),
                    OrganizerModel("2", "腾讯", "https://img.designhub.example/zhiren.png"),
                    OrganizerModel("3", "阿里巴巴", "https://img.designhub.example/zhiren.png")
            )
        }

    val organizerModel: List<String>
        get() {
            // Three identical logo URLs. This is the list handed to every talk entry in
            // uTalkProfileModel.
            return listOf(
                    "https://img.designhub.example/zhiren.png",
                    "https://img.designhub.example/zhiren.png",
                    "https://img.designhub.example/zhiren.png"
            )
        }

    val guestModel: List<GuestModel>
        get() {
            // Three fixed guests with empty ids. A new list is built on each read.
            return listOf(
                    GuestModel("", "小小", "https://img.designhub.example/zhiren.png", "小小小小小小", "小小小小小小", "小小小小小小"),
                    GuestModel("", "达达", "https://img.designhub.example/zhiren.png", "达达达达达达", "小小小小小小", "小小小小小小"),
                    GuestModel("", "呵呵", "https://img.designhub.example/zhiren.png", "呵呵呵呵呵呵", "小小小小小小", "小小小小小小")
            )
        }

    val oneRandomUser: UserModel
        get() = UserModel(
                (idPointer++).toString(),
                "", "", portraitList[Random.nextInt(portraitList.size)],
                userNameList[Random.nextInt(userNameList.size)],
                commentList[Random.nextInt(commentList.size)],
                listOf("0", "1", "2", "3")[Random.nextInt(4)],
                false, userCertifList, "", ArrayList(), false, 0, 0)

    val oneRandomUserNotfollow: UserModel
        get() = UserModel(
                (idPointer++).toString(),
                "", "", portraitList[Random.nextInt(portraitList.size)],
                userNameList[Random.nextInt(userNameList.size)],
                commentList[Random.nextInt(commentList.size)],
                listOf("0", "2")[Random.nextInt(2)],
                false, ArrayList(), "", ArrayList(), false, 0, 0)

    val oneComment: CommentModel
        get() = CommentModel((idPointer++).toString(), "", oneRandomUser,
                commentList[Random.nextInt(commentList.size)],
                System.currentTimeMillis().toString(),
                if (Random.nextInt() % 2 == 0) oneRandomUser else null,
                randomNum, "", if (Random.nextInt(2) == 0) "main" else "sub"
        )

    val oneMainComment: CommentModel
        get() = CommentModel((idPointer++).toString(), "", oneRandomUser,
                commentList[Random.nextInt(commentList.size)],
                System.currentTimeMillis().toString(),
                if (Random.nextInt() % 2 == 0) oneRandomUser else null,
                randomNum, "", "main"
        )

    fun getWorkCommentModel(): WorkCommentModel {
        // Ten requested comments plus the leading main comment, giving 11 in total.
        return WorkCommentModel(getMultiComments(10))
    }

    /**
     * Returns size + 1 comments: one main comment first, then size comments whose type is random.
     * For size 0 the result holds only the main comment.
     */
    private fun getMultiComments(size: Int): ArrayList<CommentModel> {
        val models = ArrayList<CommentModel>()
        models.add(oneMainComment)
        (0 until size).forEach {
            models.add(oneComment)
        }
        return models
    }

    private val randomNum: String
        get() = Random.nextInt(0, 1000).toString()

    val findList: List<BaseModel>
        get() {
            val list = ArrayList<BaseModel>()
            // workProfiles builds all 100 works and this keeps only the first five, so the call
            // still advances idPointer by 200. subList(0, 5) throws if a source holds fewer than
            // five items; the talk list has 6 and the activity list has 12.
            list.addAll(workProfiles.subList(0, 5))
            list.addAll(uTalkProfileModel.subList(0, 5))
            list.addAll(actionProfileModel.subList(0, 5))
            list.add(oneInspWorkModel)
            list.add(oneInspWorkModel)
            list.add(oneInspWorkModel)
            list.add(oneInspWorkModel)
            list.add(oneInspWorkModel)
            // The 20 items (5 works, 5 talks, 5 activities and 5 inspiration works) are put in
            // random order, so positions of each kind change between reads.
            list.shuffle()
            return list
        }

    val userList: List<UserModel>
        get() {
            // Builds ten users with fixed ids "1" to "10" and names and signatures numbered the
            // same way. Only the avatar is random. These do not use idPointer, so their ids can
            // equal ids the counter hands out.
            val users = ArrayList<UserModel>()
            (1..10).forEach { i: Int ->
                users.add(
                        UserModel(i.toString(),
                                "", "", portraitList[Random.nextInt(portraitList.size)],
                                "用户" + i.toString(), "个性签名" + i, "0", false, ArrayList(),
                                "", ArrayList(), false, 0, 0))
            }
            return users
        }

    val chatList: List<ChatModel>
        get() {
            // Ten messages numbered 1 to 10. Each reads oneRandomUser again, so every message has
            // a different sender and uses its own id, unlike chatModel.
            val models = ArrayList<ChatModel>()
            (1..10).forEach {
                models.add(ChatModel("消息体" + it, "05-22", oneRandomUser, 0))
            }
            return models
        }

    val noticeList: List<NoticeModel>
        get() {
            val models = ArrayList<NoticeModel>()
            // The first notice has a multi-line body, including a line that starts with a tab, to
            // test long text layout. The 20 short notices added next bring the total to 21. Each
            // notice holds its own newly generated work.
            models.add(NoticeModel("公告内容0\n" + "\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\n" +
                    "\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\n" +
                    "\t\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f\u957f",
                    "05-25", oneWorkProfileModel))
            (1..20).forEach {
                models.add(NoticeModel("公告内容$it", "05-25", oneWorkProfileModel))
            }
            return models
        }
    val userInfo: UserInfoModel
        get() {
            // Each randomNum read is a new string from 0 to 999, converted back to a number. The
            // work list is the first three of 100 newly built works, so this call also advances
            // idPointer by 200.
            return UserInfoModel("1", randomNum.toInt(), randomNum.toInt(), randomNum.toInt(), randomNum.toInt(), randomNum.toInt(), randomNum.toFloat(), workProfiles.subList(0, 3))
        }

    companion object {

        /**
         * Kotlin's lazy with no mode argument synchronizes its first initialization, so every
         * caller of g() gets the same instance and therefore the same idPointer.
         */
        private val lazyInstance: MockDataUtil by lazy {
            MockDataUtil()
        }

        /** Shared, lazily created instance. */
        fun g(): MockDataUtil {
            // Returns the single instance. Because the constructor is private, this is the only
            // way for outside code to obtain one.
            return lazyInstance
        }
    }
}
