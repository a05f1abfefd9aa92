// Stand-in of the taxi backend for runs and tests: its small address book of Minsk (a few streets,
// each a straight line from its first to its last house, and a few named places). Search matches
// the words of a query against the names; reverse look-up finds the nearest house.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Gazetteer {

    private static final String CITY = "Minsk";
    private static final String COUNTRY = "Belarus";
    private static final long NAMED_PLACE_IDS = 900000;
    private static final int MAX_RESULTS = 10;
    /** A named place this close to a looked-up point wins over the nearest house. */
    private static final double NAMED_PLACE_RADIUS_M = 80;

    private static final class Street {
        final String name;
        final int firstHouse;
        final int lastHouse;
        final double[] first;
        final double[] last;

        Street(String name, int firstHouse, double lat1, double lng1, int lastHouse, double lat2, double lng2) {
            this.name = name;
            this.firstHouse = firstHouse;
            this.lastHouse = lastHouse;
            this.first = new double[]{lat1, lng1};
            this.last = new double[]{lat2, lng2};
        }

        double[] house(int house) {
            return Geo.between(first, last, (double) (house - firstHouse) / (lastHouse - firstHouse));
        }
    }

    private static final class Named {
        final String name;
        final String street;
        final String house;
        final double[] point;

        Named(String name, String street, String house, double lat, double lng) {
            this.name = name;
            this.street = street;
            this.house = house;
            this.point = new double[]{lat, lng};
        }
    }

    private static final List<Street> STREETS = List.of(
            new Street("Nezavisimosti Avenue", 1, 53.8941, 27.5475, 186, 53.9450, 27.6840),
            new Street("Pobediteley Avenue", 1, 53.9070, 27.5500, 135, 53.9420, 27.4690),
            new Street("Dzerzhinsky Avenue", 1, 53.8890, 27.5330, 131, 53.8460, 27.4520),
            new Street("Partizansky Avenue", 1, 53.8870, 27.5760, 182, 53.8460, 27.6470),
            new Street("Kalvariyskaya Street", 1, 53.9080, 27.5410, 60, 53.9105, 27.4880),
            new Street("Nemiga Street", 1, 53.9050, 27.5530, 40, 53.9005, 27.5545));

    private static final List<Named> NAMED = List.of(
            new Named("Railway Station", "Privokzalnaya Square", "3", 53.8905, 27.5500),
            new Named("Minsk-Arena", "Pobediteley Avenue", "111", 53.9366, 27.4815),
            new Named("National Library", "Nezavisimosti Avenue", "116", 53.9314, 27.6459),
            new Named("National Airport", "Airport", "1", 53.8881, 28.0341));

    /** A found address: the fields of the app's Place. */
    static final class Place {
        final long id;
        final String street;
        final String house;
        final String name;
        final double lat;
        final double lng;

        Place(long id, String street, String house, String name, double[] point) {
            this.id = id;
            this.street = street;
            this.house = house;
            this.name = name;
            this.lat = point[0];
            this.lng = point[1];
        }

        String shortAddress() {
            return street + " " + house;
        }

        String formattedAddress() {
            return (name != null ? name + ", " : "") + shortAddress() + ", " + CITY;
        }

        Map<String, Object> json() {
            return Json.obj("id", id,
                    "formattedAddress", formattedAddress(),
                    "fullAddress", formattedAddress() + ", " + COUNTRY,
                    "shortAddress", name != null ? name : shortAddress(),
                    "street", street,
                    "house", house,
                    "lat", lat,
                    "lng", lng,
                    "insideMainCity", Geo.insideCity(lat, lng));
        }

        Map<String, Object> prediction(String query) {
            return Json.obj("id", id,
                    "main", name != null ? name : shortAddress(),
                    "secondary", name != null ? shortAddress() + ", " + CITY : CITY + ", " + COUNTRY,
                    "query", query,
                    "placeId", String.valueOf(id));
        }
    }

    private static Place streetPlace(int streetIndex, int house) {
        Street street = STREETS.get(streetIndex);
        return new Place((streetIndex + 1) * 1000L + house, street.name, String.valueOf(house), null, street.house(house));
    }

    private static Place namedPlace(int index) {
        Named named = NAMED.get(index);
        return new Place(NAMED_PLACE_IDS + index, named.street, named.house, named.name, named.point);
    }

    /** The place of an id given out by search or look-up; null when there is none. */
    Place byId(long id) {
        if (id >= NAMED_PLACE_IDS) {
            int index = (int) (id - NAMED_PLACE_IDS);
            return index < NAMED.size() ? namedPlace(index) : null;
        }
        int streetIndex = (int) (id / 1000) - 1;
        int house = (int) (id % 1000);
        if (streetIndex < 0 || streetIndex >= STREETS.size()) {
            return null;
        }
        Street street = STREETS.get(streetIndex);
        return house >= street.firstHouse && house <= street.lastHouse ? streetPlace(streetIndex, house) : null;
    }

    /**
     * Places whose names hold every word of the query as a word start; a number in the query picks
     * the house. Without a house, a street gives its house nearest to (lat, lng), or its middle
     * one. Nearest to (lat, lng) first when given.
     */
    List<Place> search(String query, Double lat, Double lng) {
        List<String> words = new ArrayList<>();
        Integer house = null;
        for (String word : query.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (word.chars().allMatch(Character::isDigit)) {
                house = Integer.parseInt(word.length() > 4 ? word.substring(0, 4) : word);
            } else {
                words.add(word);
            }
        }
        List<Place> found = new ArrayList<>();
        if (words.isEmpty()) {
            return found;
        }
        for (int i = 0; i < NAMED.size(); i++) {
            Named named = NAMED.get(i);
            if (matches(named.name + " " + named.street, words)) {
                found.add(namedPlace(i));
            }
        }
        for (int i = 0; i < STREETS.size(); i++) {
            Street street = STREETS.get(i);
            if (!matches(street.name, words)) {
                continue;
            }
            if (house != null) {
                if (house >= street.firstHouse && house <= street.lastHouse) {
                    found.add(streetPlace(i, house));
                }
            } else if (lat != null && lng != null) {
                found.add(streetPlace(i, nearestHouse(street, new double[]{lat, lng})));
            } else {
                found.add(streetPlace(i, (street.firstHouse + street.lastHouse) / 2));
            }
        }
        if (lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(p -> Geo.distance(p.lat, p.lng, lat, lng)));
        }
        return found.size() > MAX_RESULTS ? found.subList(0, MAX_RESULTS) : found;
    }

    private static boolean matches(String name, List<String> words) {
        String[] nameWords = name.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        for (String word : words) {
            boolean hit = false;
            for (String nameWord : nameWords) {
                if (nameWord.startsWith(word)) {
                    hit = true;
                    break;
                }
            }
            if (!hit) {
                return false;
            }
        }
        return true;
    }

    /** The address nearest to a point: a named place close by, else the nearest house. */
    Place nearest(double lat, double lng) {
        double[] point = {lat, lng};
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < STREETS.size(); i++) {
            Place place = streetPlace(i, nearestHouse(STREETS.get(i), point));
            double distance = Geo.distance(place.lat, place.lng, lat, lng);
            if (distance < bestDistance) {
                best = place;
                bestDistance = distance;
            }
        }
        for (int i = 0; i < NAMED.size(); i++) {
            double distance = Geo.distance(NAMED.get(i).point, point);
            if (distance <= NAMED_PLACE_RADIUS_M && distance < bestDistance) {
                best = namedPlace(i);
                bestDistance = distance;
            }
        }
        return best;
    }

    /** The house whose point is the projection of point on the street (on a flat local map). */
    private static int nearestHouse(Street street, double[] point) {
        double scale = Math.cos(Math.toRadians(street.first[0]));
        double dx = (street.last[1] - street.first[1]) * scale;
        double dy = street.last[0] - street.first[0];
        double px = (point[1] - street.first[1]) * scale;
        double py = point[0] - street.first[0];
        double t = (px * dx + py * dy) / (dx * dx + dy * dy);
        t = Math.max(0, Math.min(1, t));
        return street.firstHouse + (int) Math.round(t * (street.lastHouse - street.firstHouse));
    }

    /** A house of the street at streetIndex (counted round), for the drivers' starting points. */
    Place house(int streetIndex, int house) {
        Street street = STREETS.get(streetIndex % STREETS.size());
        return streetPlace(streetIndex % STREETS.size(), Math.min(house, street.lastHouse));
    }
}
