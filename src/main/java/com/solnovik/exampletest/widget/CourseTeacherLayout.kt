/*
 * Shows up to three teacher avatars with names in a horizontal row. Attribute values read once in
 * init fix the avatar size, name text size and name color; addTeachers then rebuilds the row from
 * scratch on each call, inflating one item per teacher and applying those values.
 */
package com.solnovik.exampletest.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solnovik.exampletest.R
import com.solnovik.exampletest.base.util.DimenUtils
import com.solnovik.exampletest.bean.common.KtTeacherBean
import com.solnovik.exampletest.glide.ImageLoader
import com.solnovik.exampletest.utils.MediaViewUtils
import com.solnovik.exampletest.utils.StringUtils

class CourseTeacherLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var imageSize = DimenUtils.dp2px(context, 28)

    private var nameSize = DimenUtils.sp2px(context, 12f)
    private var nameColor = context.resources.getColor(R.color.base_dark_gray)

    init {
        orientation = HORIZONTAL
        if (attrs != null) {
            val array = context.obtainStyledAttributes(
                attrs, R.styleable.CourseTeacherLayout
            )
            try {
                // The numeric indices are positions in R.styleable.CourseTeacherLayout, so they
                // must match that array's order.
                imageSize = array.getDimensionPixelOffset(0, imageSize)
                // Read as a whole pixel offset, so the default is truncated first: a sp2px result
                // of 31.5 becomes 31.
                nameSize = array.getDimensionPixelOffset(2, nameSize.toInt()).toFloat()
                nameColor = array.getColor(1, nameColor)
            } finally {
                array.recycle()
            }
        }
    }

    fun addTeacher(teacher: KtTeacherBean?) {
        if (teacher != null) {
            addTeachers(listOf(teacher))
        }
    }

    fun addTeachers(teachers: List<KtTeacherBean>?) {
        // Clearing comes before the null check, so passing null empties the row.
        removeAllViews()

        var list = teachers ?: return
        if (list.size > 3) {
            // Only the first three teachers are shown; a list of five renders items 0 to 2.
            list = list.subList(0, 3)
        }

        for (teacher in list) {
            val itemView: View =
                LayoutInflater.from(context).inflate(R.layout.view_course_teacher, null)

            val teacherParams: ViewGroup.LayoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            (teacherParams as LinearLayout.LayoutParams).rightMargin = MediaViewUtils.dipToPxInt(16)
            itemView.layoutParams = teacherParams
            var url = teacher.url
            // 按图片服务商追加缩放参数
            if (StringUtils.isNotBlank(url)) {
                if (url!!.contains("aliyuncs")) {
                    url += "?x-oss-process=image/resize,lfit,w_74"
                } else if (url.contains("qiniudns")) {
                    url += "?imageView/2/w/74"
                }
            }

            itemView.findViewById<ImageView>(R.id.iv_headphoto).layoutParams.width = imageSize
            itemView.findViewById<ImageView>(R.id.iv_headphoto).layoutParams.height = imageSize

            // A blank or null url reaches loadAvatar unchanged.
            ImageLoader.loadAvatar(context, url, itemView.findViewById(R.id.iv_headphoto))

            itemView.findViewById<TextView>(R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_PX, nameSize)
            itemView.findViewById<TextView>(R.id.tv_name).setTextColor(nameColor)
            itemView.findViewById<TextView>(R.id.tv_name).text = teacher.name

            addView(itemView)
        }
    }
}
