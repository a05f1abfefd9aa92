// Stand-in of the taxi backend for runs and tests: a driver of the fleet and the car's position.
// No driver app exists here; the operator moves the car (Operator).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Driver {

    final long id;
    final String name;
    final String fatherName;
    final String surname;
    final String phone;
    final String carBrand;
    final String carNumber;
    double[] position;
    /** The order the driver is on; null when free. */
    Order order;
    /** The way still to go, starting at the position. */
    List<double[]> path = new ArrayList<>();

    Driver(long id, String name, String fatherName, String surname, String phone, String carBrand, String carNumber,
           double[] position) {
        this.id = id;
        this.name = name;
        this.fatherName = fatherName;
        this.surname = surname;
        this.phone = phone;
        this.carBrand = carBrand;
        this.carNumber = carNumber;
        this.position = position;
    }

    /** Sets the way to target along the avenues. */
    void headTo(double[] target) {
        path = new ArrayList<>(Geo.avenues(position, target).points);
    }

    /** TaxiLocationResponse. */
    Map<String, Object> location() {
        return Json.obj("driverId", id,
                "orderStatus", order == null ? "NO_ORDER" : order.status,
                "driverLocation", Json.obj("lat", position[0], "lng", position[1]));
    }
}
