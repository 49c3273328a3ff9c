/*
 * Simplifies a polyline with a Douglas–Peucker style split, working in place on the shared points
 * list. compress takes two points already in the list, measures each point between them against
 * the line through both, and either splits at the farthest one and recurses on each half, or flags
 * every point in between with index -1. Points are never removed, so kept and dropped points are
 * told apart afterwards by their index.
 */
package heartrate.tools;

import java.util.ArrayList;
import java.util.List;

public class Douglas {
    public List<Point> points = new ArrayList<>();

    //定义阀值，当距离>阀值才属于要保留的点
    private static final double THRESHOLD = 1.0;

    public Douglas(List<Point> points) {
        this.points = points;
    }

    /**
     * 压缩
     *
     * @param pointA 直线首点
     * @param pointB 直线尾点
     */
    public void compress(Point pointA, Point pointB) {
        //直线 a*x + b*y + c = 0 的系数
        double a = pointA.getY() - pointB.getY();
        double b = pointB.getX()-pointA.getX();
        double c = pointA.getX()*pointB.getY() - pointB.getX()*pointA.getY();
        //起始点距离
        double d = Math.sqrt(Math.pow(pointA.getY() - pointB.getY(), 2) + Math.pow(pointA.getX() - pointB.getX(), 2));
        // Dividing by the segment length makes a*x+b*y+c the perpendicular distance, e.g. A(0,0),
        // B(2,0) give a=0, b=1, c=0, so point (1,3) measures 3.
        a /= d;
        b /= d;
        c /= d;
        //计算区间内点数
        int startIndex = points.indexOf(pointA);
        int endIndex = points.indexOf(pointB);
        // Adjacent endpoints have no points between them to test.
        if (endIndex == startIndex + 1) {
            return;
        }
        //每个点到直线的距离
        List<Double> dis_list = new ArrayList<>();
        for (int j = startIndex + 1; j < endIndex; j++) {
            Point tmpPoint = points.get(j);
            // When both endpoints coincide, d is 0 and the normalised coefficients are not usable,
            // so plain distance to pointA is used instead.
            double tmpDis = d == 0 ? Math.hypot(tmpPoint.getX() - pointA.getX(), tmpPoint.getY() - pointA.getY())
                    : Math.abs(a * tmpPoint.getX() + b * tmpPoint.getY() + c) / Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2));
            dis_list.add(tmpDis);
        }
        double max = dis_list.get(0);
        for (int index = 1; index < dis_list.size(); index++) {
            if (dis_list.get(index) > max) {
                max = dis_list.get(index);
            }
        }
        //判断是保留点还是剔除点,保留点继续压缩
        if (max > THRESHOLD) {
            //取距离最大的点，分两段继续压缩
            Point maxPoint = null;
            // Distances are recomputed with the same formula to find the point equal to max; with
            // ties the last such point is taken.
            for (int j = startIndex + 1; j < endIndex; j++) {
                Point tmpPoint = points.get(j);
                if ((d == 0 ? Math.hypot(tmpPoint.getX() - pointA.getX(), tmpPoint.getY() - pointA.getY())
                        : Math.abs(a * tmpPoint.getX() + b * tmpPoint.getY() + c) / Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2))) == max) {
                    maxPoint = tmpPoint;
                }
            }
            // The farthest point is kept and becomes an endpoint of both halves.
            compress(pointA, maxPoint);
            compress(maxPoint, pointB);
        } else {
            //指定区间内的点到直线距离的最大值不大于阀值时全部剔除
            for (int j = startIndex + 1; j < endIndex; j++) {
                // Points are flagged instead of removed so the list size and the positions found
                // by indexOf stay unchanged for other calls still walking the list.
                points.get(j).setIndex(-1);
            }
        }
    }
}
